// Stand-in for Minecraft's pot decorations component (class_8526): the sherd of each side.
package net.minecraft;

import java.util.Optional;

public record class_8526(Optional<class_1792> back, Optional<class_1792> left, Optional<class_1792> right,
        Optional<class_1792> front) {
}
