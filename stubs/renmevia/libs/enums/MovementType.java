// Replacement of the maker's library (renmevia.libs): how an animal moves (the constant used).
package renmevia.libs.enums;

public enum MovementType {
    RUN_WHEN_ANGRY_AND_TARGET_IS_NEAR
}
