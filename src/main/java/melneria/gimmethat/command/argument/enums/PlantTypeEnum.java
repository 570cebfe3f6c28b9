/*
 * Plant categories that PlantEnum groups by and matches in lowercase.
 */
package melneria.gimmethat.command.argument.enums;

public enum PlantTypeEnum {
    FLOWER,
    SAPLING,
    MUSHROOM,
    BUSH
}
