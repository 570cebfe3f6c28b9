// Stand-in for Minecraft's PlayerEntity (class_1657): game mode and inventory.
package net.minecraft;

public class class_1657 {
    private final boolean creative;
    private final class_1661 inventory = new class_1661();

    public class_1657(boolean creative) {
        this.creative = creative;
    }

    public boolean method_7337() {
        return creative;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
