/*
 * Gathers shared fixed values: a two-value gender enum, text labels, two example links, option
 * lists for machine count and language, and numeric measurement ranges. Each measurement range is
 * a List<Double> built once, stepping by 0.5 from a start up to an inclusive end. Every body
 * measure appears twice, once in inches and once in centimetres, and the two lists are generated
 * separately rather than converted from each other.
 */
package com.evlelia.partner.utils

/**
 * As a Kotlin object it is initialized on first access to any member, and at that point all the
 * range lists below are generated together.
 */
object Constants {

    enum class Gender {
        MALE, FEMALE
    }

    val DEFAULT_QR_LINK = "https://tailorshop.example/wp-content/uploads/2024/08/yourshopname.png"
    val DEFAULT_LINK = "https://tailorshop.example/YourShopName"


    val OWNER = "Owner"

    val MENS = "Mens"

    val CAMERA = "Camera"

    val GALLERY = "Gallery"

    val CHOOSE_AN_OPTION = "Choose an option"


    val EDIT = "EDIT"
    val UPDATE = "UPDATE"

    /**
     * Six entries where the first five name exact counts, so index i means i + 1 machines only up
     * to index 4; the last entry is open-ended and stands for no single count.
     */
    val TAILORING_MACHINE_COUNT_VALUES = listOf(
        "1 Machine",
        "2 Machines",
        "3 Machines",
        "4 Machines",
        "5 Machines",
        "> 5 Machines"
    )

    /**
     * Nine entries, each giving the language name in its own script followed by its English name.
     */
    val LANGUAGE_VALUES = listOf(
        "English English",
        "हिंदी Hindi",
        "मराठी Marathi",
        "ગુજરાતી Gujarati",
        "বাংলা Bengali",
        "ಕನ್ನಡ  Kannada",
        "తెలుగు  Telugu",
        "தமிழ் Tamil",
        "മലയാളം Malayalam"
    )

    /**
     * takeWhile stops at the first value above the bound, so the end is included; 0.5 is exact in
     * binary, so repeated addition reaches 22.0 without drift, giving (22 − 7) / 0.5 + 1 = 31
     * values.
     */
    val SHOULDER_VALUES_INCHES = generateSequence(7.0) { it + 0.5 }
        .takeWhile { it <= 22.0 }
        .toList()

    val UPPER_BUST_VALUES_INCHES = generateSequence(15.0) { it + 0.5 }
        .takeWhile { it <= 55.0 }
        .toList()

    val BUST_VALUES_INCHES = generateSequence(15.0) { it + 0.5 }
        .takeWhile { it <= 60.0 }
        .toList()

    val UNDER_BUST_VALUES_INCHES = generateSequence(16.0) { it + 0.5 }
        .takeWhile { it <= 53.0 }
        .toList()

    val WAIST_VALUES_INCHES = generateSequence(15.0) { it + 0.5 }
        .takeWhile { it <= 60.0 }
        .toList()

    val HIP_VALUES_INCHES = generateSequence(17.0) { it + 0.5 }
        .takeWhile { it <= 65.0 }
        .toList()

    val ARM_HOLE_VALUES_INCHES = generateSequence(5.0) { it + 0.5 }
        .takeWhile { it <= 25.0 }
        .toList()

    val AROUND_ARM_VALUES_INCHES = generateSequence(5.0) { it + 0.5 }
        .takeWhile { it <= 20.0 }
        .toList()

    val AROUND_ANKLE_VALUES_INCHES = generateSequence(6.0) { it + 0.5 }
        .takeWhile { it <= 10.0 }
        .toList()

    val FRONT_NECK_DEPTH_VALUES_INCHES = generateSequence(4.0) { it + 0.5 }
        .takeWhile { it <= 12.0 }
        .toList()

    val BACK_NECK_DEPTH_VALUES_INCHES = generateSequence(4.0) { it + 0.5 }
        .takeWhile { it <= 15.0 }
        .toList()

    val TOP_LENGTH_VALUES_INCHES = generateSequence(14.0) { it + 0.5 }
        .takeWhile { it <= 63.0 }
        .toList()

    val BOTTOM_LENGTH_VALUES_INCHES = generateSequence(6.0) { it + 0.5 }
        .takeWhile { it <= 45.0 }
        .toList()

    val COLLAR_VALUES_INCHES = generateSequence(13.0) { it + 0.5 }
        .takeWhile { it <= 20.0 }
        .toList()

    val INSEAM_VALUES_INCHES = generateSequence(6.0) { it + 0.5 }
        .takeWhile { it <= 40.0 }
        .toList()

    /**
     * Same bounds as the bust list, 15.0 to 60.0, so both hold 91 equal values but are separate
     * list instances.
     */
    val CHEST_VALUES_INCHES = generateSequence(15.0) { it + 0.5 }
        .takeWhile { it <= 60.0 }
        .toList()

    val UPPER_CHEST_VALUES_INCHES = generateSequence(15.0) { it + 0.5 }
        .takeWhile { it <= 55.0 }
        .toList()

    /**
     * Centimetre lists also step by 0.5, so they are longer than their inch counterparts: 17.0 to
     * 56.0 gives 79 values against 31 for shoulder in inches, and an index in one list does not
     * match the same index in the other.
     */
    val SHOULDER_VALUES_CM = generateSequence(17.0) { it + 0.5 }
        .takeWhile { it <= 56.0 }
        .toList()

    val UPPER_BUST_VALUES_CM = generateSequence(38.0) { it + 0.5 }
        .takeWhile { it <= 140.0 }
        .toList()

    val BUST_VALUES_CM = generateSequence(38.0) { it + 0.5 }
        .takeWhile { it <= 153.0 }
        .toList()

    val UNDER_BUST_VALUES_CM = generateSequence(40.0) { it + 0.5 }
        .takeWhile { it <= 135.0 }
        .toList()

    val WAIST_VALUES_CM = generateSequence(38.0) { it + 0.5 }
        .takeWhile { it <= 153.0 }
        .toList()

    val HIP_VALUES_CM = generateSequence(43.0) { it + 0.5 }
        .takeWhile { it <= 165.0 }
        .toList()

    val ARM_HOLE_VALUES_CM = generateSequence(12.0) { it + 0.5 }
        .takeWhile { it <= 64.0 }
        .toList()

    val AROUND_ARM_VALUES_CM = generateSequence(12.0) { it + 0.5 }
        .takeWhile { it <= 52.0 }
        .toList()

    val AROUND_ANKLE_VALUES_CM = generateSequence(17.0) { it + 0.5 }
        .takeWhile { it <= 25.0 }
        .toList()

    val FRONT_NECK_DEPTH_VALUES_CM = generateSequence(10.0) { it + 0.5 }
        .takeWhile { it <= 31.0 }
        .toList()

    val BACK_NECK_DEPTH_VALUES_CM = generateSequence(10.0) { it + 0.5 }
        .takeWhile { it <= 38.0 }
        .toList()

    val TOP_LENGTH_VALUES_CM = generateSequence(35.0) { it + 0.5 }
        .takeWhile { it <= 165.0 }
        .toList()

    val BOTTOM_LENGTH_VALUES_CM = generateSequence(15.0) { it + 0.5 }
        .takeWhile { it <= 114.0 }
        .toList()

    val COLLAR_VALUES_CM = generateSequence(33.0) { it + 0.5 }
        .takeWhile { it <= 52.0 }
        .toList()

    val INSEAM_VALUES_CM = generateSequence(15.0) { it + 0.5 }
        .takeWhile { it <= 102.0 }
        .toList()

    val CHEST_VALUES_CM = generateSequence(38.0) { it + 0.5 }
        .takeWhile { it <= 153.0 }
        .toList()

    /**
     * Ends the centimetre set with 38.0 to 140.0, 205 values, the same bounds as the upper bust
     * list.
     */
    val UPPER_CHEST_VALUES_CM = generateSequence(38.0) { it + 0.5 }
        .takeWhile { it <= 140.0 }
        .toList()


}
