// Replacement of the maker's library (renmevia.libs): when an animal is active (the constant used).
package renmevia.libs.enums;

public enum ActivityPattern {
    NONE
}
