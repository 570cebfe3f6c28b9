// Stand-in for Minecraft's MinecraftClient (class_310): player, interaction manager, screen and queued tasks.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_310 {
    private static class_310 instance;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 field_1755;

    public class_310(class_746 player, class_636 interactionManager) {
        this.field_1724 = player;
        this.field_1761 = interactionManager;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
    }

    /** Queues a task for the client's next turn. */
    public void method_63588(Runnable task) {
        tasks.add(task);
    }

    /** The client's turn: runs the queued tasks. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
