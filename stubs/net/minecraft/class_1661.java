// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 0-8 the hotbar; null is an empty slot.
package net.minecraft;

public class class_1661 {
    private final class_1799[] main = new class_1799[36];
    public int field_7545;

    /** The first empty slot of the 36, -1 when there is none. */
    public int method_7376() {
        for (int slot = 0; slot < main.length; slot++) {
            if (main[slot] == null) return slot;
        }
        return -1;
    }

    public void method_5447(int slot, class_1799 stack) {
        main[slot] = stack;
    }

    public class_1799 method_5438(int slot) {
        return main[slot];
    }
}
