// Stand-in for Minecraft's DataComponentTypes (class_9334): the components that gimmethat sets.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49609 = new class_9331<>("entity_data");
    public static final class_9331<class_8526> field_49621 = new class_9331<>("pot_decorations");
    public static final class_9331<class_9296> field_49617 = new class_9331<>("profile");
}
