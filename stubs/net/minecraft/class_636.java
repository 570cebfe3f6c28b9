// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): prints a creative action as the server gets it.
package net.minecraft;

public class class_636 {
    public void method_2909(class_1799 stack, int slot) {
        System.out.println("[creative action] slot " + slot + ": " + stack);
    }
}
