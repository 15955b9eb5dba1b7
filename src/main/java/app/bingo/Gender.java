/*
 * Voice gender; VoiceData adds a label only for MALE and FEMALE.
 */
package app.bingo;

public enum Gender {
    UNDEFINED,
    MALE,
    FEMALE
}
