/*
 * Builds a fixed catalogue of design records (colours, buttons, logos, watermarks, banners, tables
 * and templates) in memory and writes it to the database through the DAOs reached from
 * Appdatabase. Every list is built when a Populate instance is constructed, so the timestamps, the
 * cloned colours and all Media objects exist before any write happens. populate() is the only
 * public entry point. It runs one private step per list in a fixed order, and each step stamps
 * every element with a one-based id, a fresh value from Helper.uuid() and the shared timestamps
 * before handing it to the matching create call. The stamping changes the list elements
 * themselves, so those same objects keep the ids and uuids after the run.
 */
package com.sytatra.app.assets.db

import android.content.Context
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.models.Media
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.models.designs.Button
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.designs.Table
import com.sytatra.app.models.designs.Template
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.subs.Divider
import com.sytatra.app.models.subs.Scale
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper

// Seed rows for the design tables. Colors are clones of baseColor with their own
// palette; media files are the bundled assets on the local disk.
class Populate(
    context: Context,
    private val db: Appdatabase
) {

    /**
     * Read once, when the instance is constructed, not when populate() runs. Every row written by
     * every step receives this same string, so all rows from one instance share a single creation
     * time however long the inserts take.
     */
    private val createdAt = Carbon.now().toString()
    /**
     * A second, separate Carbon.now() call, so it can differ slightly from createdAt even though
     * both are read at construction. Like createdAt, it is shared by every row this instance
     * writes.
     */
    private val updatedAt = Carbon.now().toString()

    /**
     * The starting point for most colours in this class. Entries in colors, logos, watermarks and
     * the colour-carrying banners call baseColor.clone() and then override only some fields in
     * apply. Any field they leave untouched keeps whatever clone() returns from this object.
     * baseColor itself is never passed to a DAO here; only values returned by clone() are. Editing
     * one of these ten hex strings can therefore shift every logo, watermark and banner that does
     * not override that field.
     */
    private val baseColor = Color(
        0L, "uuid", "name", "0000",
        "#FFFFFF", "#2B3940", "#808486", "#202b30", "#2b3940",
        "#F6F6F6", "#2e414c", "#3d5765", "#F6F6F6", "#EAEBEC",
        "Outer space gradient, Black, Power, Authority, Rebellion ", false, 0L
    )

    /**
     * Sixty entries with codes 1001 to 1060 and order 1 to 60 in list order. They are laid out in
     * fifteen groups of four that share two hues A and B: a gradient from A to B, a solid A, a
     * solid B, and then a gradient from B to A. A solid entry repeats one hue in both primary and
     * secondary, while a gradient puts the other hue in secondary. populateColors assigns ids 1 to
     * 60 by position, so id matches order throughout this list.
     */
    private val colors = listOf(
        baseColor.clone().apply {
            // First group: hue A is #2b3940 with variant #202b30, and hue B is #3d5765 with
            // variant #2e414c. In this list, every variant equals three quarters of its main
            // colour, taken per channel and rounded half up. Worked for A: 0x2b = 43 gives 32.25,
            // which rounds to 32 = 0x20; 0x39 = 57 gives 42.75, which rounds to 43 = 0x2b; 0x40 =
            // 64 gives exactly 48 = 0x30.
            name = "Outer space gradient"; code = "1001"
            primary = "#2b3940"; primaryVariant = "#202b30"
            secondary = "#3d5765"; secondaryVariant = "#2e414c"
            // The only entry in colors with fallback = true; each of the other fifty-nine apply
            // blocks sets it to false explicitly. Every tags string in this list begins with the
            // entry's own name, followed by a colour family and a set of mood words.
            tags = "Outer space gradient, Black, Power, Authority, Rebellion"; order = 1; fallback = true
        },
        baseColor.clone().apply {
            // Second member of the group, the solid A. Its primary and secondary pairs are both
            // #2b3940 / #202b30, the same hue that the gradient above uses as its primary.
            name = "Outer space"; code = "1002"
            primary = "#2b3940"; primaryVariant = "#202b30"
            secondary = "#2b3940"; secondaryVariant = "#202b30"
            // Sets order = 2 and fallback = false. Because clone() is called separately for each
            // entry, the fallback flag set on the first entry is not written here; each entry sets
            // its own.
            tags = "Outer space, Black, Power, Authority, Rebellion"; order = 2; fallback = false
        },
        baseColor.clone().apply {
            // Third member of the group, the solid B. It repeats #3d5765 / #2e414c in both slots.
            // That pair is the secondary of the first gradient.
            name = "Blue bayoux"; code = "1003"
            primary = "#3d5765"; primaryVariant = "#2e414c"
            secondary = "#3d5765"; secondaryVariant = "#2e414c"
            tags = "Blue bayoux, Blue, Trust, Confidence, Intelligence, Medical"; order = 3; fallback = false
        },
        baseColor.clone().apply {
            // Fourth member, which closes the group. It is the first gradient reversed: primary is
            // hue B (#3d5765) and secondary is hue A (#2b3940). Any new group should keep this
            // four-step order so that order and code keep counting up in step.
            name = "Blue bayoux gradient"; code = "1004"
            primary = "#3d5765"; primaryVariant = "#2e414c"
            secondary = "#2b3940"; secondaryVariant = "#202b30"
            tags = "Blue bayoux gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 4; fallback = false
        },
        baseColor.clone().apply {
            // Second group, with A = #5656e6 and B = #c260b8. The name "Blue ribbon gradient"
            // appears again for codes 1017 and 1021 with different hues, so a name does not
            // identify a single entry in this list. The code does.
            name = "Blue ribbon gradient"; code = "1005"
            primary = "#5656e6"; primaryVariant = "#4141ad"
            secondary = "#c260b8"; secondaryVariant = "#92488a"
            // Check of the variant rule: 0x56 = 86 × 0.75 = 64.5, which rounds to 65 = 0x41, and
            // 0xe6 = 230 × 0.75 = 172.5, which rounds to 173 = 0xad. Together these give #4141ad.
            tags = "Blue ribbon gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 5; fallback = false
        },
        baseColor.clone().apply {
            name = "Blue ribbon"; code = "1006"
            primary = "#5656e6"; primaryVariant = "#4141ad"
            secondary = "#5656e6"; secondaryVariant = "#4141ad"
            tags = "Blue ribbon, Blue, Trust, Confidence, Intelligence, Medical"; order = 6; fallback = false
        },
        baseColor.clone().apply {
            // The solid B of the second group. Its name differs from the group's other three
            // names, but its hex pair is the secondary used by the gradients at 1005 and 1008.
            name = "Orchid"; code = "1007"
            primary = "#c260b8"; primaryVariant = "#92488a"
            secondary = "#c260b8"; secondaryVariant = "#92488a"
            tags = "Orchid, Purple, Royalty, Nobility, Luxury, Power, Represents, Wealth, Creativity, Feminine, Beauty"; order = 7; fallback = false
        },
        baseColor.clone().apply {
            // Closes the second group: primary #c260b8 and secondary #5656e6, the reverse of code
            // 1005.
            name = "Orchid gradient"; code = "1008"
            primary = "#c260b8"; primaryVariant = "#92488a"
            secondary = "#5656e6"; secondaryVariant = "#4141ad"
            tags = "Orchid gradient, Purple, Royalty, Nobility, Luxury, Power, Represents, Wealth, Creativity, Feminine, Beauty"; order = 8; fallback = false
        },
        baseColor.clone().apply {
            // Third group, with A = #61178f and B = #9b0cb1. The same layout follows: gradient A
            // to B here, then solid A, solid B, and the reversed gradient at code 1012.
            name = "Seance gradient"; code = "1009"
            primary = "#61178f"; primaryVariant = "#49116b"
            secondary = "#9b0cb1"; secondaryVariant = "#740985"
            tags = "Seance gradient, Violet, Energy, Royalty, Nobility, Luxury, Power, Ambition"; order = 9; fallback = false
        },
        baseColor.clone().apply {
            name = "Seance"; code = "1010"
            primary = "#61178f"; primaryVariant = "#49116b"
            secondary = "#61178f"; secondaryVariant = "#49116b"
            tags = "Seance, Violet, Energy, Royalty, Nobility, Luxury, Power, Ambition"; order = 10; fallback = false
        },
        baseColor.clone().apply {
            // Solid B of the third group. Variant check: 0x9b = 155 gives 116.25, rounding to
            // 0x74; 0x0c = 12 gives exactly 9; 0xb1 = 177 gives 132.75, rounding to 133 = 0x85.
            name = "Eggplant violet"; code = "1011"
            primary = "#9b0cb1"; primaryVariant = "#740985"
            secondary = "#9b0cb1"; secondaryVariant = "#740985"
            tags = "Eggplant violet, Purple, Royalty, Luxury, Power, Represents, Wealth, Creativity, Feminine, Beauty"; order = 11; fallback = false
        },
        baseColor.clone().apply {
            name = "Eggplant violet gradient"; code = "1012"
            primary = "#9b0cb1"; primaryVariant = "#740985"
            secondary = "#61178f"; secondaryVariant = "#49116b"
            tags = "Eggplant violet gradient, Purple, Royalty, Luxury, Power, Represents, Wealth, Creativity, Feminine, Beauty"; order = 12; fallback = false
        },
        baseColor.clone().apply {
            // Fourth group, with A = #6082ff and B = #3f9fff. It runs through code 1016 in the
            // usual gradient, solid, solid, reversed-gradient order.
            name = "Azure radiance gradient"; code = "1013"
            primary = "#6082ff"; primaryVariant = "#4862bf"
            secondary = "#3f9fff"; secondaryVariant = "#2f77bf"
            tags = "Azure radiance gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 13; fallback = false
        },
        baseColor.clone().apply {
            name = "Azure radiance"; code = "1014"
            primary = "#6082ff"; primaryVariant = "#4862bf"
            secondary = "#6082ff"; secondaryVariant = "#4862bf"
            tags = "Azure radiance, Blue, Trust, Confidence, Intelligence, Medical"; order = 14; fallback = false
        },
        baseColor.clone().apply {
            name = "Cornflower blue"; code = "1015"
            primary = "#3f9fff"; primaryVariant = "#2f77bf"
            secondary = "#3f9fff"; secondaryVariant = "#2f77bf"
            tags = "Cornflower blue, Blue, Trust, Confidence, Intelligence, Medical"; order = 15; fallback = false
        },
        baseColor.clone().apply {
            name = "Cornflower blue gradient"; code = "1016"
            primary = "#3f9fff"; primaryVariant = "#2f77bf"
            secondary = "#6082ff"; secondaryVariant = "#4862bf"
            tags = "Cornflower blue gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 16; fallback = false
        },
        baseColor.clone().apply {
            // Fifth group, with A = #6366f1 and B = #8b5cf6. It reuses the name "Blue ribbon
            // gradient" from code 1005 but has its own hex values.
            name = "Blue ribbon gradient"; code = "1017"
            primary = "#6366f1"; primaryVariant = "#4a4db5"
            secondary = "#8b5cf6"; secondaryVariant = "#6845b9"
            tags = "Blue ribbon gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 17; fallback = false
        },
        baseColor.clone().apply {
            // Solid A of the fifth group, using #6366f1. Code 1022 below carries the same name and
            // the same four hex values, because the sixth group starts from the same hue A.
            name = "Blue ribbon"; code = "1018"
            primary = "#6366f1"; primaryVariant = "#4a4db5"
            secondary = "#6366f1"; secondaryVariant = "#4a4db5"
            tags = "Blue ribbon, Blue, Trust, Confidence, Intelligence, Medical"; order = 18; fallback = false
        },
        baseColor.clone().apply {
            name = "Purple heart"; code = "1019"
            primary = "#8b5cf6"; primaryVariant = "#6845b9"
            secondary = "#8b5cf6"; secondaryVariant = "#6845b9"
            tags = "Purple heart, Purple, Royalty, Nobility, Luxury, Represents, Wealth, Creativity, Feminine, Beauty"; order = 19; fallback = false
        },
        baseColor.clone().apply {
            name = "Purple heart gradient"; code = "1020"
            primary = "#8b5cf6"; primaryVariant = "#6845b9"
            secondary = "#6366f1"; secondaryVariant = "#4a4db5"
            tags = "Purple heart gradient, Purple, Royalty, Nobility, Luxury, Represents, Wealth, Creativity, Feminine, Beauty"; order = 20; fallback = false
        },
        baseColor.clone().apply {
            // Sixth group, with A = #6366f1 again and B = #3b82f6. Because hue A is shared with
            // the fifth group, codes 1018 and 1022 are identical apart from code and order.
            name = "Blue ribbon gradient"; code = "1021"
            primary = "#6366f1"; primaryVariant = "#4a4db5"
            secondary = "#3b82f6"; secondaryVariant = "#2c62b9"
            tags = "Blue ribbon gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 21; fallback = false
        },
        baseColor.clone().apply {
            name = "Blue ribbon"; code = "1022"
            primary = "#6366f1"; primaryVariant = "#4a4db5"
            secondary = "#6366f1"; secondaryVariant = "#4a4db5"
            tags = "Blue ribbon, Blue, Trust, Confidence, Intelligence, Medical"; order = 22; fallback = false
        },
        baseColor.clone().apply {
            // Solid B of the sixth group. The name "Azure radiance" also appears at codes 1014 and
            // 1027, each with different hex values.
            name = "Azure radiance"; code = "1023"
            primary = "#3b82f6"; primaryVariant = "#2c62b9"
            secondary = "#3b82f6"; secondaryVariant = "#2c62b9"
            tags = "Azure radiance, Blue, Trust, Confidence, Intelligence, Medical"; order = 23; fallback = false
        },
        baseColor.clone().apply {
            name = "Azure radiance gradient"; code = "1024"
            primary = "#3b82f6"; primaryVariant = "#2c62b9"
            secondary = "#6366f1"; secondaryVariant = "#4a4db5"
            tags = "Azure radiance gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 24; fallback = false
        },
        baseColor.clone().apply {
            // Seventh group, with A = #3737e1 and B = #0080ff. Variant check: 0x37 = 55 gives
            // 41.25, rounding to 0x29, and 0xe1 = 225 gives 168.75, rounding to 169 = 0xa9.
            name = "Dark blue gradient"; code = "1025"
            primary = "#3737e1"; primaryVariant = "#2929a9"
            secondary = "#0080ff"; secondaryVariant = "#0060bf"
            tags = "Dark blue gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 25; fallback = false
        },
        baseColor.clone().apply {
            name = "Dark blue"; code = "1026"
            primary = "#3737e1"; primaryVariant = "#2929a9"
            secondary = "#3737e1"; secondaryVariant = "#2929a9"
            tags = "Dark blue, Blue, Trust, Confidence, Intelligence, Medical"; order = 26; fallback = false
        },
        baseColor.clone().apply {
            name = "Azure radiance"; code = "1027"
            primary = "#0080ff"; primaryVariant = "#0060bf"
            secondary = "#0080ff"; secondaryVariant = "#0060bf"
            tags = "Azure radiance, Blue, Trust, Confidence, Intelligence, Medical"; order = 27; fallback = false
        },
        baseColor.clone().apply {
            name = "Azure radiance gradient"; code = "1028"
            primary = "#0080ff"; primaryVariant = "#0060bf"
            secondary = "#3737e1"; secondaryVariant = "#2929a9"
            tags = "Azure radiance gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 28; fallback = false
        },
        baseColor.clone().apply {
            // Eighth group, with A = #545fc1 and B = #1f6ba2. It runs through code 1032.
            name = "Indigo gradient"; code = "1029"
            primary = "#545fc1"; primaryVariant = "#3f4791"
            secondary = "#1f6ba2"; secondaryVariant = "#17507a"
            tags = "Indigo gradient, Violet, Energy, Royalty, Nobility, Luxury, Power, Ambition"; order = 29; fallback = false
        },
        baseColor.clone().apply {
            name = "Indigo"; code = "1030"
            primary = "#545fc1"; primaryVariant = "#3f4791"
            secondary = "#545fc1"; secondaryVariant = "#3f4791"
            tags = "Indigo, Violet, Energy, Royalty, Nobility, Luxury, Power, Ambition"; order = 30; fallback = false
        },
        baseColor.clone().apply {
            name = "Matisse"; code = "1031"
            primary = "#1f6ba2"; primaryVariant = "#17507a"
            secondary = "#1f6ba2"; secondaryVariant = "#17507a"
            tags = "Matisse, Blue, Trust, Confidence, Intelligence, Medical"; order = 31; fallback = false
        },
        baseColor.clone().apply {
            name = "Matisse gradient"; code = "1032"
            primary = "#1f6ba2"; primaryVariant = "#17507a"
            secondary = "#545fc1"; secondaryVariant = "#3f4791"
            tags = "Matisse gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 32; fallback = false
        },
        baseColor.clone().apply {
            // Ninth group, with A = #177eab and B = #128790. It runs through code 1036.
            name = "Deep cerulean gradient"; code = "1033"
            primary = "#177eab"; primaryVariant = "#115f80"
            secondary = "#128790"; secondaryVariant = "#0e656c"
            tags = "Deep cerulean gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 33; fallback = false
        },
        baseColor.clone().apply {
            name = "Deep cerulean"; code = "1034"
            primary = "#177eab"; primaryVariant = "#115f80"
            secondary = "#177eab"; secondaryVariant = "#115f80"
            tags = "Deep cerulean, Blue, Trust, Confidence, Intelligence, Medical"; order = 34; fallback = false
        },
        baseColor.clone().apply {
            name = "Blue chill"; code = "1035"
            primary = "#128790"; primaryVariant = "#0e656c"
            secondary = "#128790"; secondaryVariant = "#0e656c"
            tags = "Blue chill, Blue, Trust, Confidence, Intelligence, Medical"; order = 35; fallback = false
        },
        baseColor.clone().apply {
            name = "Blue chill gradient"; code = "1036"
            primary = "#128790"; primaryVariant = "#0e656c"
            secondary = "#177eab"; secondaryVariant = "#115f80"
            tags = "Blue chill gradient, Blue, Trust, Confidence, Intelligence, Medical"; order = 36; fallback = false
        },
        baseColor.clone().apply {
            // Tenth group, the first of two green groups, with A = #007b77 and B = #1da099. All
            // four entries share the same green tag words after the name.
            name = "Surfie green gradient"; code = "1037"
            primary = "#007b77"; primaryVariant = "#005c59"
            secondary = "#1da099"; secondaryVariant = "#167873"
            tags = "Surfie green gradient, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 37; fallback = false
        },
        baseColor.clone().apply {
            name = "Surfie green"; code = "1038"
            primary = "#007b77"; primaryVariant = "#005c59"
            secondary = "#007b77"; secondaryVariant = "#005c59"
            tags = "Surfie green, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 38; fallback = false
        },
        baseColor.clone().apply {
            name = "Keppel"; code = "1039"
            primary = "#1da099"; primaryVariant = "#167873"
            secondary = "#1da099"; secondaryVariant = "#167873"
            tags = "Keppel, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 39; fallback = false
        },
        baseColor.clone().apply {
            name = "Keppel gradient"; code = "1040"
            primary = "#1da099"; primaryVariant = "#167873"
            secondary = "#007b77"; secondaryVariant = "#005c59"
            tags = "Keppel gradient, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 40; fallback = false
        },
        baseColor.clone().apply {
            // Eleventh group, with A = #006430 and B = #11994a. Variant check: 0x64 = 100 gives
            // exactly 75 = 0x4b, and 0x30 = 48 gives exactly 36 = 0x24.
            name = "Fun green gradient"; code = "1041"
            primary = "#006430"; primaryVariant = "#004b24"
            secondary = "#11994a"; secondaryVariant = "#0d7338"
            tags = "Fun green gradient, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 41; fallback = false
        },
        baseColor.clone().apply {
            name = "Fun green"; code = "1042"
            primary = "#006430"; primaryVariant = "#004b24"
            secondary = "#006430"; secondaryVariant = "#004b24"
            tags = "Fun green, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 42; fallback = false
        },
        baseColor.clone().apply {
            name = "Chateau green"; code = "1043"
            primary = "#11994a"; primaryVariant = "#0d7338"
            secondary = "#11994a"; secondaryVariant = "#0d7338"
            tags = "Chateau green, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 43; fallback = false
        },
        baseColor.clone().apply {
            name = "Chateau green gradient"; code = "1044"
            primary = "#11994a"; primaryVariant = "#0d7338"
            secondary = "#006430"; secondaryVariant = "#004b24"
            tags = "Chateau green gradient, Green, Nature, Energy, Safety, Fertility, Environment, Finances, Ambition, Growth"; order = 44; fallback = false
        },
        baseColor.clone().apply {
            // Twelfth group, with A = #ff6a00 and B = #e68d00. Here the tags follow the hue:
            // entries whose primary is A carry the Orange words, and entries whose primary is B
            // (codes 1047 and 1048) carry the Yellow words.
            name = "Blaze orange gradient"; code = "1045"
            primary = "#ff6a00"; primaryVariant = "#bf5000"
            secondary = "#e68d00"; secondaryVariant = "#ad6a00"
            tags = "Blaze orange gradient, Orange, Joy, Warmth, Enthusiasm, Creativity, success, happiness, Stimulation"; order = 45; fallback = false
        },
        baseColor.clone().apply {
            name = "Blaze orange"; code = "1046"
            primary = "#ff6a00"; primaryVariant = "#bf5000"
            secondary = "#ff6a00"; secondaryVariant = "#bf5000"
            tags = "Blaze orange, Orange, Joy, Warmth, Enthusiasm, Creativity, success, happiness, Stimulation"; order = 46; fallback = false
        },
        baseColor.clone().apply {
            name = "Golden bell"; code = "1047"
            primary = "#e68d00"; primaryVariant = "#ad6a00"
            secondary = "#e68d00"; secondaryVariant = "#ad6a00"
            tags = "Golden bell, Yellow, Hope, Happiness, Positivity, Energy, Optimism, Enlightenment"; order = 47; fallback = false
        },
        baseColor.clone().apply {
            name = "Golden bell gradient"; code = "1048"
            primary = "#e68d00"; primaryVariant = "#ad6a00"
            secondary = "#ff6a00"; secondaryVariant = "#bf5000"
            tags = "Golden bell gradient, Yellow, Hope, Happiness, Positivity, Energy, Optimism, Enlightenment"; order = 48; fallback = false
        },
        baseColor.clone().apply {
            // Thirteenth group, with A = #b8541d and B = #d4841d. It uses the same Orange / Yellow
            // tag split as the twelfth group.
            name = "Fiery orange gradient"; code = "1049"
            primary = "#b8541d"; primaryVariant = "#8a3f16"
            secondary = "#d4841d"; secondaryVariant = "#9f6316"
            tags = "Fiery orange gradient, Orange, Joy, Warmth, Enthusiasm, Creativity, success, happiness, Stimulation"; order = 49; fallback = false
        },
        baseColor.clone().apply {
            name = "Fiery orange"; code = "1050"
            primary = "#b8541d"; primaryVariant = "#8a3f16"
            secondary = "#b8541d"; secondaryVariant = "#8a3f16"
            tags = "Fiery orange, Orange, Joy, Warmth, Enthusiasm, Creativity, success, happiness, Stimulation"; order = 50; fallback = false
        },
        baseColor.clone().apply {
            name = "Meteor"; code = "1051"
            primary = "#d4841d"; primaryVariant = "#9f6316"
            secondary = "#d4841d"; secondaryVariant = "#9f6316"
            tags = "Meteor, Yellow, Hope, Happiness, Positivity, Energy, Optimism, Enlightenment"; order = 51; fallback = false
        },
        baseColor.clone().apply {
            name = "Meteor gradient"; code = "1052"
            primary = "#d4841d"; primaryVariant = "#9f6316"
            secondary = "#b8541d"; secondaryVariant = "#8a3f16"
            tags = "Meteor gradient, Yellow, Hope, Happiness, Positivity, Energy, Optimism, Enlightenment"; order = 52; fallback = false
        },
        baseColor.clone().apply {
            // Fourteenth group, with A = #e4265e and B = #e43a15. Variant check for A: 0xe4 = 228
            // gives exactly 171 = 0xab, 0x26 = 38 gives 28.5, rounding to 29 = 0x1d, and 0x5e = 94
            // gives 70.5, rounding to 71 = 0x47.
            name = "Razzmatazz gradient"; code = "1053"
            primary = "#e4265e"; primaryVariant = "#ab1d47"
            secondary = "#e43a15"; secondaryVariant = "#ab2c10"
            tags = "Razzmatazz gradient, Pink, Sweetness, Romantic, Feminine, Flowers, Love"; order = 53; fallback = false
        },
        baseColor.clone().apply {
            name = "Razzmatazz"; code = "1054"
            primary = "#e4265e"; primaryVariant = "#ab1d47"
            secondary = "#e4265e"; secondaryVariant = "#ab1d47"
            tags = "Razzmatazz, Pink, Sweetness, Romantic, Feminine, Flowers, Love"; order = 54; fallback = false
        },
        baseColor.clone().apply {
            name = "Pomegranate"; code = "1055"
            primary = "#e43a15"; primaryVariant = "#ab2c10"
            secondary = "#e43a15"; secondaryVariant = "#ab2c10"
            tags = "Pomegranate, Purple, Royalty, Nobility, Luxury, Represents, Wealth, Creativity, Feminine, Beauty"; order = 55; fallback = false
        },
        baseColor.clone().apply {
            name = "Pomegranate gradient"; code = "1056"
            primary = "#e43a15"; primaryVariant = "#ab2c10"
            secondary = "#e4265e"; secondaryVariant = "#ab1d47"
            tags = "Pomegranate gradient, Purple, Royalty, Nobility, Luxury, Represents, Wealth, Creativity, Feminine, Beauty"; order = 56; fallback = false
        },
        baseColor.clone().apply {
            // Fifteenth and last group, with A = #9f0076 and B = #e4265e. Hue B is the same as hue
            // A of the fourteenth group.
            name = "Flirt gradient"; code = "1057"
            primary = "#9f0076"; primaryVariant = "#770059"
            secondary = "#e4265e"; secondaryVariant = "#ab1d47"
            tags = "Flirt gradient, Violet, Energy, Royalty, Nobility, Luxury, Power, Ambition"; order = 57; fallback = false
        },
        baseColor.clone().apply {
            name = "Flirt"; code = "1058"
            primary = "#9f0076"; primaryVariant = "#770059"
            secondary = "#9f0076"; secondaryVariant = "#770059"
            tags = "Flirt, Violet, Energy, Royalty, Nobility, Luxury, Power, Ambition"; order = 58; fallback = false
        },
        baseColor.clone().apply {
            // Solid B of the last group. Its name and hex values repeat code 1054 exactly; only
            // code and order tell the two rows apart.
            name = "Razzmatazz"; code = "1059"
            primary = "#e4265e"; primaryVariant = "#ab1d47"
            secondary = "#e4265e"; secondaryVariant = "#ab1d47"
            tags = "Razzmatazz, Pink, Sweetness, Romantic, Feminine, Flowers, Love"; order = 59; fallback = false
        },
        baseColor.clone().apply {
            name = "Razzmatazz gradient"; code = "1060"
            primary = "#e4265e"; primaryVariant = "#ab1d47"
            secondary = "#9f0076"; secondaryVariant = "#770059"
            // Last colour, order 60. populateColors gives it id 60, the index 59 plus one, so it
            // keeps id equal to order.
            tags = "Razzmatazz gradient, Pink, Sweetness, Romantic, Feminine, Flowers, Love"; order = 60; fallback = false
        },
    )

    /**
     * Sixteen buttons. The first two (codes 0001 and 0002) pass null media; the other fourteen
     * (codes 1001 to 1014) each point at a PNG named button_ followed by the code. The code and
     * the file name are separate literals, so changing one does not change the other. The final
     * Long argument runs 1L to 16L in list order, which is also the id populateButtons assigns.
     * Every entry passes false in the flag position; no button has it set.
     */
    private val buttons = listOf(
        Button(0L, "uuid", "Camera", "0001", null, "Camera, User", false, 1L),
        Button(0L, "uuid", "Photo", "0002", null, "Photo, User", false, 2L),

        Button(0L, "uuid", "PayPal", "1001", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1001.png", 3, "image/png", 0L, "button_1001.png"), "PayPal, Pay, Payment, Checkout, Subscribe", false, 3L),
        Button(0L, "uuid", "Stripe", "1002", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1002.png", 3, "image/png", 0L, "button_1002.png"), "Stripe, Pay, Payment, Checkout, Subscribe", false, 4L),
        Button(0L, "uuid", "Payoneer", "1003", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1003.png", 3, "image/png", 0L, "button_1003.png"), "Payoneer, Pay, Payment, Checkout, Subscribe", false, 5L),
        Button(0L, "uuid", "Apple pay", "1004", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1004.png", 3, "image/png", 0L, "button_1004.png"), "Apple pay, Pay, Payment, Checkout, Subscribe", false, 6L),
        Button(0L, "uuid", "Google pay", "1005", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1005.png", 3, "image/png", 0L, "button_1005.png"), "Google pay, Pay, Payment, Checkout, Subscribe", false, 7L),
        Button(0L, "uuid", "Samsung pay", "1006", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1006.png", 3, "image/png", 0L, "button_1006.png"), "Samsung pay, Pay, Payment, Checkout, Subscribe", false, 8L),
        Button(0L, "uuid", "Amazon pay", "1007", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1007.png", 3, "image/png", 0L, "button_1007.png"), "Amazon pay, Pay, Payment, Checkout, Subscribe", false, 9L),
        Button(0L, "uuid", "Skrill", "1008", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1008.png", 3, "image/png", 0L, "button_1008.png"), "Skrill, Pay, Payment, Checkout, Subscribe", false, 10L),
        Button(0L, "uuid", "Authorize.Net", "1009", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1009.png", 3, "image/png", 0L, "button_1009.png"), "Authorize.Net, Pay, Payment, Checkout, Subscribe", false, 11L),
        Button(0L, "uuid", "Visa", "1010", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1010.png", 3, "image/png", 0L, "button_1010.png"), "Visa, Pay, Payment, Checkout, Subscribe", false, 12L),
        Button(0L, "uuid", "Mastercard", "1011", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1011.png", 3, "image/png", 0L, "button_1011.png"), "Mastercard, Pay, Payment, Checkout, Subscribe", false, 13L),
        Button(0L, "uuid", "American Express", "1012", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1012.png", 3, "image/png", 0L, "button_1012.png"), "American Express, Pay, Payment, Checkout, Subscribe", false, 14L),
        Button(0L, "uuid", "Discover", "1013", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1013.png", 3, "image/png", 0L, "button_1013.png"), "Discover, Pay, Payment, Checkout, Subscribe", false, 15L),
        Button(0L, "uuid", "JCB", "1014", Media(0L, "uuid", 0L, Helper.diskLocal(), "button_1014.png", 3, "image/png", 0L, "button_1014.png"), "JCB, Pay, Payment, Checkout, Subscribe", false, 16L),
    )

    /**
     * Thirty-nine logos. The first three (codes 0001 to 0003) pass null media and null colour; the
     * others (codes 1001 to 1036) each pair an SVG named logo_ plus the code with a colour cloned
     * from baseColor. Most of those colours override only primary and secondary, and some also set
     * one or both variants, so the fields they skip keep what clone() returns. The final Long
     * argument runs 1L to 39L, which matches the ids populateLogos assigns.
     */
    private val logos = listOf(
        Logo(0L, "uuid", "Camera", "0001", null, null, "Camera, User", false, 1L),
        Logo(0L, "uuid", "Photo", "0002", null, null, "Photo, User", false, 2L),
        Logo(0L, "uuid", "Initial", "0003", null, null, "Initial, User", false, 3L),

        Logo(0L, "uuid", "LO 001", "1001", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1001.svg", 3, "image/svg+xml", 0L, "logo_1001.svg"), baseColor.clone().apply { primary = "#0d73ba"; secondary = "#25aae1" }, "Construction, Building, Masonry work", false, 4L),
        Logo(0L, "uuid", "LO 002", "1002", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1002.svg", 3, "image/svg+xml", 0L, "logo_1002.svg"), baseColor.clone().apply { primaryVariant = "#1c2229"; primary = "#252d37"; secondary = "#f64800" }, "Servicing, Car Servicing, workshop, Car-repair, Car wash", false, 5L),
        Logo(0L, "uuid", "LO 003", "1003", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1003.svg", 3, "image/svg+xml", 0L, "logo_1003.svg"), baseColor.clone().apply { primary = "#8c6239"; secondaryVariant = "#0071bd"; secondary = "#0097FC" }, "Tailor, Sewing, Fashioner, Garment maker", false, 6L),
        Logo(0L, "uuid", "LO 004", "1004", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1004.svg", 3, "image/svg+xml", 0L, "logo_1004.svg"), baseColor.clone().apply { primary = "#3c3d42"; secondary = "#f35927" }, "Builders, Construction, Building, Masonry work", false, 7L),
        Logo(0L, "uuid", "LO 005", "1005", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1005.svg", 3, "image/svg+xml", 0L, "logo_1005.svg"), baseColor.clone().apply { primaryVariant = "#00B5A4"; primary = "#29ABE2" }, "Car, Car wash, Car cleaning, Cleaning, Wash", false, 8L),
        Logo(0L, "uuid", "LO 006", "1006", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1006.svg", 3, "image/svg+xml", 0L, "logo_1006.svg"), baseColor.clone().apply { primaryVariant = "#AE0062"; primary = "#E80083" }, "Feminine, Beauty parlour, Beauty salon, Beauty spa, Beauty shop", false, 9L),
        Logo(0L, "uuid", "LO 007", "1007", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1007.svg", 3, "image/svg+xml", 0L, "logo_1007.svg"), baseColor.clone().apply { primaryVariant = "#BF8912"; primary = "#FFB718"; secondaryVariant = "#0061B3";  secondary = "#0081EF" }, "Cleaner, Cleaner service, House cleaner, Housekeeper, Housemaid", false, 10L),
        Logo(0L, "uuid", "LO 008", "1008", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1008.svg", 3, "image/svg+xml", 0L, "logo_1008.svg"), baseColor.clone().apply { primary = "#0071BC"; secondary = "#F98630" }, "Haircut, Parlour, Hair salon, Hairdresser, Salon, Hairdressing salon", false, 11L),
        Logo(0L, "uuid", "LO 009", "1009", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1009.svg", 3, "image/svg+xml", 0L, "logo_1009.svg"), baseColor.clone().apply { primary = "#252D37"; secondary = "#A16704" }, "Servicing, Fixing, Tools, Servicing tools, Repairing", false, 12L),
        Logo(0L, "uuid", "LO 010", "1010", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1010.svg", 3, "image/svg+xml", 0L, "logo_1010.svg"), baseColor.clone().apply { primary = "#363e4b"; secondary = "#95aef5" }, "Camera, Photoshoot, Photographer, Photo studio, Studio, Video editor", false, 13L),
        Logo(0L, "uuid", "LO 011", "1011", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1011.svg", 3, "image/svg+xml", 0L, "logo_1011.svg"), baseColor.clone().apply { primary = "#EF4D4D"; secondary = "#F7931E" }, "Truck, Delivery, Delivery truck, Transportation", false, 14L),
        Logo(0L, "uuid", "LO 012", "1012", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1012.svg", 3, "image/svg+xml", 0L, "logo_1012.svg"), baseColor.clone().apply { primaryVariant = "#373737"; primary = "#494949"; secondary = "#e3af20" }, "Truck, Delivery, Pickup, Transport", false, 15L),
        Logo(0L, "uuid", "LO 013", "1013", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1013.svg", 3, "image/svg+xml", 0L, "logo_1013.svg"), baseColor.clone().apply { primary = "#D4145A" }, "Feminine, Beauty parlour, Beauty salon, Beauty spa, Beauty shop", false, 16L),
        Logo(0L, "uuid", "LO 014", "1014", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1014.svg", 3, "image/svg+xml", 0L, "logo_1014.svg"), baseColor.clone().apply { primaryVariant = "#005268"; primary = "#006D8A"; secondary = "#00B5A4" }, "Pest control, House pest control", false, 17L),
        Logo(0L, "uuid", "LO 015", "1015", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1015.svg", 3, "image/svg+xml", 0L, "logo_1015.svg"), baseColor.clone().apply { primary = "#f15a29"; secondary = "#f7941e" }, "Woodworker, Carpenter, Furniture shop, Handyman", false, 18L),
        Logo(0L, "uuid", "LO 016", "1016", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1016.svg", 3, "image/svg+xml", 0L, "logo_1016.svg"), baseColor.clone().apply { primaryVariant = "#3b3ebf"; primary = "#4f52ff"; secondary = "#e9605a" }, "Event, Event management, Decoration", false, 19L),
        Logo(0L, "uuid", "LO 017", "1017", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1017.svg", 3, "image/svg+xml", 0L, "logo_1017.svg"), baseColor.clone().apply { primary = "#466eb6"; secondary = "#f47458" }, "Dog walk, Dog training, Dog trainer, Mentor", false, 20L),
        Logo(0L, "uuid", "LO 018", "1018", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1018.svg", 3, "image/svg+xml", 0L, "logo_1018.svg"), baseColor.clone().apply { primary = "#253765"; secondary = "#F69220" }, "Construction, Building, Masonry work", false, 21L),
        Logo(0L, "uuid", "LO 019", "1019", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1019.svg", 3, "image/svg+xml", 0L, "logo_1019.svg"), baseColor.clone().apply { primaryVariant = "#1e2f41"; primary = "#283f56"; secondaryVariant = "#bf445f"; secondary = "#ff5b7e" }, "Delivery, Home delivery, Conveyance, Delivery service", false, 22L),
        Logo(0L, "uuid", "LO 020", "1020", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1020.svg", 3, "image/svg+xml", 0L, "logo_1020.svg"), baseColor.clone().apply { primaryVariant = "#b59b00"; primary = "#f1cf00" }, "Painter, Handyman, House painter", false, 23L),
        Logo(0L, "uuid", "LO 021", "1021", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1021.svg", 3, "image/svg+xml", 0L, "logo_1021.svg"), baseColor.clone().apply { primaryVariant = "#bb7d7d"; primary = "#f9a7a7"; secondary = "#36aaee" }, "Builders, Construction, Building, Masonry work", false, 24L),
        Logo(0L, "uuid", "LO 022", "1022", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1022.svg", 3, "image/svg+xml", 0L, "logo_1022.svg"), baseColor.clone().apply { primary = "#1074b4"; secondary = "#11d7ca" }, "Medical, Doctor, Medical equipment, Medical store, Medicine", false, 25L),
        Logo(0L, "uuid", "LO 023", "1023", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1023.svg", 3, "image/svg+xml", 0L, "logo_1023.svg"), baseColor.clone().apply { primary = "#6c6ca6"; secondary = "#f74f73" }, "Medical, Doctor, Medical equipment, Medical store, Medicine", false, 26L),
        Logo(0L, "uuid", "LO 024", "1024", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1024.svg", 3, "image/svg+xml", 0L, "logo_1024.svg"), baseColor.clone().apply { primary = "#9ABFDA"; secondary = "#B0E0D4" }, "Medicine, Medical store, Medical, Doctor, Medical equipment", false, 27L),
        Logo(0L, "uuid", "LO 025", "1025", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1025.svg", 3, "image/svg+xml", 0L, "logo_1025.svg"), baseColor.clone().apply { primary = "#ebdb30"; secondary = "#f74f73" }, "Ambulance, Medical, Doctor, Medical equipment", false, 28L),
        Logo(0L, "uuid", "LO 026", "1026", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1026.svg", 3, "image/svg+xml", 0L, "logo_1026.svg"), baseColor.clone().apply { primary = "#33B0EF" }, "Dental, Dental service, Medical, Doctor, Medicine", false, 29L),
        Logo(0L, "uuid", "LO 027", "1027", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1027.svg", 3, "image/svg+xml", 0L, "logo_1027.svg"), baseColor.clone().apply { primary = "#2a739d"; secondary = "#238645" }, "Beauty parlor, Body massage, Massage therapy", false, 30L),
        Logo(0L, "uuid", "LO 028", "1028", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1028.svg", 3, "image/svg+xml", 0L, "logo_1028.svg"), baseColor.clone().apply { primary = "#d75d33"; secondary = "#e9ad2b" }, "Restaurants, Hotel, Food store, Cooked food", false, 31L),
        Logo(0L, "uuid", "LO 029", "1029", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1029.svg", 3, "image/svg+xml", 0L, "logo_1029.svg"), baseColor.clone().apply { primary = "#f95353" }, "Tractor, Farm tractor, Harvester", false, 32L),
        Logo(0L, "uuid", "LO 030", "1030", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1030.svg", 3, "image/svg+xml", 0L, "logo_1030.svg"), baseColor.clone().apply { primary = "#4349bc"; secondary = "#fffbde" }, "Painter, Artist, Sketcher, Handicrafter", false, 33L),
        Logo(0L, "uuid", "LO 031", "1031", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1031.svg", 3, "image/svg+xml", 0L, "logo_1031.svg"), baseColor.clone().apply { primary = "#d65131"; secondary = "#fbb03b" }, "Flowers, Florist, Flower bouquet, Flowers shop", false, 34L),
        Logo(0L, "uuid", "LO 032", "1032", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1032.svg", 3, "image/svg+xml", 0L, "logo_1032.svg"), baseColor.clone().apply { primaryVariant = "#6cb36c"; primary = "#90ee90" }, "Flowers, Florist, Flower bouquet, Flowers shop", false, 35L),
        Logo(0L, "uuid", "LO 033", "1033", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1033.svg", 3, "image/svg+xml", 0L, "logo_1033.svg"), baseColor.clone().apply { primaryVariant = "#484848"; primary = "#606060" }, "Exercise, Training, Body builder", false, 36L),
        Logo(0L, "uuid", "LO 034", "1034", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1034.svg", 3, "image/svg+xml", 0L, "logo_1034.svg"), baseColor.clone().apply { primary = "#f98630"; secondary = "#454545" }, "Restaurants, Hotel, Food store, Cooked food", false, 37L),
        Logo(0L, "uuid", "LO 035", "1035", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1035.svg", 3, "image/svg+xml", 0L, "logo_1035.svg"), baseColor.clone().apply { primary = "#FBB03B"; secondary = "#253765" }, "Construction, Building, Masonry work", false, 38L),
        Logo(0L, "uuid", "LO 036", "1036", Media(0L, "uuid", 0L, Helper.diskLocal(), "logo_1036.svg", 3, "image/svg+xml", 0L, "logo_1036.svg"), baseColor.clone().apply { primaryVariant = "#3b7c8a"; primary = "#4ea5b8"; secondaryVariant = "#bf523a"; secondary = "#ff6d4d" }, "Ecommerce, Ecommerce shop, Online shopping", false, 39L),
    )

    /**
     * Thirty-nine watermarks, built the same way as logos: three entries with null media and
     * colour, then codes 1001 to 1036 with an SVG named watermark_ plus the code. Each
     * media-backed watermark carries the same colour overrides and tags as the logo with the same
     * code, so edits to one list may need mirroring in the other. Every entry passes the same 0.06
     * in its extra numeric position, and the final Long runs 1L to 39L.
     */
    private val watermarks = listOf(
        Watermark(0L, "uuid", "Camera", "0001", null, null, 0.06, "Camera, User", false, 1L),
        Watermark(0L, "uuid", "Photo", "0002", null, null, 0.06, "Photo, User", false, 2L),
        Watermark(0L, "uuid", "Initial", "0003", null, null, 0.06, "Initial, Business", false, 3L),

        Watermark(0L, "uuid", "WM 001", "1001", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1001.svg", 3, "image/svg+xml", 0L, "watermark_1001.svg"), baseColor.clone().apply { primary = "#0d73ba"; secondary = "#25aae1" }, 0.06, "Construction, Building, Masonry work", false, 4L),
        Watermark(0L, "uuid", "WM 002", "1002", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1002.svg", 3, "image/svg+xml", 0L, "watermark_1002.svg"), baseColor.clone().apply { primaryVariant = "#1c2229"; primary = "#252d37"; secondary = "#f64800" }, 0.06, "Servicing, Car Servicing, workshop, Car-repair, Car wash", false, 5L),
        Watermark(0L, "uuid", "WM 003", "1003", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1003.svg", 3, "image/svg+xml", 0L, "watermark_1003.svg"), baseColor.clone().apply { primary = "#8c6239"; secondaryVariant = "#0071bd"; secondary = "#0097FC" }, 0.06, "Tailor, Sewing, Fashioner, Garment maker", false, 6L),
        Watermark(0L, "uuid", "WM 004", "1004", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1004.svg", 3, "image/svg+xml", 0L, "watermark_1004.svg"), baseColor.clone().apply { primary = "#3c3d42"; secondary = "#f35927" }, 0.06, "Builders, Construction, Building, Masonry work", false, 7L),
        Watermark(0L, "uuid", "WM 005", "1005", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1005.svg", 3, "image/svg+xml", 0L, "watermark_1005.svg"), baseColor.clone().apply { primaryVariant = "#00B5A4"; primary = "#29ABE2" }, 0.06, "Car, Car wash, Car cleaning, Cleaning, Wash", false, 8L),
        Watermark(0L, "uuid", "WM 006", "1006", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1006.svg", 3, "image/svg+xml", 0L, "watermark_1006.svg"), baseColor.clone().apply { primaryVariant = "#AE0062"; primary = "#E80083" }, 0.06, "Feminine, Beauty parlour, Beauty salon, Beauty spa, Beauty shop", false, 9L),
        Watermark(0L, "uuid", "WM 007", "1007", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1007.svg", 3, "image/svg+xml", 0L, "watermark_1007.svg"), baseColor.clone().apply { primaryVariant = "#BF8912"; primary = "#FFB718"; secondaryVariant = "#0061B3";  secondary = "#0081EF" }, 0.06, "Cleaner, Cleaner service, House cleaner, Housekeeper, Housemaid", false, 10L),
        Watermark(0L, "uuid", "WM 008", "1008", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1008.svg", 3, "image/svg+xml", 0L, "watermark_1008.svg"), baseColor.clone().apply { primary = "#0071BC"; secondary = "#F98630" }, 0.06, "Haircut, Parlour, Hair salon, Hairdresser, Salon, Hairdressing salon", false, 11L),
        Watermark(0L, "uuid", "WM 009", "1009", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1009.svg", 3, "image/svg+xml", 0L, "watermark_1009.svg"), baseColor.clone().apply { primary = "#252D37"; secondary = "#A16704" }, 0.06, "Servicing, Fixing, Tools, Servicing tools, Repairing", false, 12L),
        Watermark(0L, "uuid", "WM 010", "1010", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1010.svg", 3, "image/svg+xml", 0L, "watermark_1010.svg"), baseColor.clone().apply { primary = "#363e4b"; secondary = "#95aef5" }, 0.06, "Camera, Photoshoot, Photographer, Photo studio, Studio, Video editor", false, 13L),
        Watermark(0L, "uuid", "WM 011", "1011", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1011.svg", 3, "image/svg+xml", 0L, "watermark_1011.svg"), baseColor.clone().apply { primary = "#EF4D4D"; secondary = "#F7931E" }, 0.06, "Truck, Delivery, Delivery truck, Transportation", false, 14L),
        Watermark(0L, "uuid", "WM 012", "1012", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1012.svg", 3, "image/svg+xml", 0L, "watermark_1012.svg"), baseColor.clone().apply { primaryVariant = "#373737"; primary = "#494949"; secondary = "#e3af20" }, 0.06, "Truck, Delivery, Pickup, Transport", false, 15L),
        Watermark(0L, "uuid", "WM 013", "1013", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1013.svg", 3, "image/svg+xml", 0L, "watermark_1013.svg"), baseColor.clone().apply { primary = "#D4145A" }, 0.06, "Feminine, Beauty parlour, Beauty salon, Beauty spa, Beauty shop", false, 16L),
        Watermark(0L, "uuid", "WM 014", "1014", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1014.svg", 3, "image/svg+xml", 0L, "watermark_1014.svg"), baseColor.clone().apply { primaryVariant = "#005268"; primary = "#006D8A"; secondary = "#00B5A4" }, 0.06, "Pest control, House pest control", false, 17L),
        Watermark(0L, "uuid", "WM 015", "1015", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1015.svg", 3, "image/svg+xml", 0L, "watermark_1015.svg"), baseColor.clone().apply { primary = "#f15a29"; secondary = "#f7941e" }, 0.06, "Woodworker, Carpenter, Furniture shop, Handyman", false, 18L),
        Watermark(0L, "uuid", "WM 016", "1016", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1016.svg", 3, "image/svg+xml", 0L, "watermark_1016.svg"), baseColor.clone().apply { primaryVariant = "#3b3ebf"; primary = "#4f52ff"; secondary = "#e9605a" }, 0.06, "Event, Event management, Decoration", false, 19L),
        Watermark(0L, "uuid", "WM 017", "1017", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1017.svg", 3, "image/svg+xml", 0L, "watermark_1017.svg"), baseColor.clone().apply { primary = "#466eb6"; secondary = "#f47458" }, 0.06, "Dog walk, Dog training, Dog trainer, Mentor", false, 20L),
        Watermark(0L, "uuid", "WM 018", "1018", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1018.svg", 3, "image/svg+xml", 0L, "watermark_1018.svg"), baseColor.clone().apply { primary = "#253765"; secondary = "#F69220" }, 0.06, "Construction, Building, Masonry work", false, 21L),
        Watermark(0L, "uuid", "WM 019", "1019", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1019.svg", 3, "image/svg+xml", 0L, "watermark_1019.svg"), baseColor.clone().apply { primaryVariant = "#1e2f41"; primary = "#283f56"; secondaryVariant = "#bf445f"; secondary = "#ff5b7e" }, 0.06, "Delivery, Home delivery, Conveyance, Delivery service", false, 22L),
        Watermark(0L, "uuid", "WM 020", "1020", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1020.svg", 3, "image/svg+xml", 0L, "watermark_1020.svg"), baseColor.clone().apply { primaryVariant = "#b59b00"; primary = "#f1cf00" }, 0.06, "Painter, Handyman, House painter", false, 23L),
        Watermark(0L, "uuid", "WM 021", "1021", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1021.svg", 3, "image/svg+xml", 0L, "watermark_1021.svg"), baseColor.clone().apply { primaryVariant = "#bb7d7d"; primary = "#f9a7a7"; secondary = "#36aaee" }, 0.06, "Builders, Construction, Building, Masonry work", false, 24L),
        Watermark(0L, "uuid", "WM 022", "1022", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1022.svg", 3, "image/svg+xml", 0L, "watermark_1022.svg"), baseColor.clone().apply { primary = "#1074b4"; secondary = "#11d7ca" }, 0.06, "Medical, Doctor, Medical equipment, Medical store, Medicine", false, 25L),
        Watermark(0L, "uuid", "WM 023", "1023", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1023.svg", 3, "image/svg+xml", 0L, "watermark_1023.svg"), baseColor.clone().apply { primary = "#6c6ca6"; secondary = "#f74f73" }, 0.06, "Medical, Doctor, Medical equipment, Medical store, Medicine", false, 26L),
        Watermark(0L, "uuid", "WM 024", "1024", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1024.svg", 3, "image/svg+xml", 0L, "watermark_1024.svg"), baseColor.clone().apply { primary = "#9ABFDA"; secondary = "#B0E0D4" }, 0.06, "Medicine, Medical store, Medical, Doctor, Medical equipment", false, 27L),
        Watermark(0L, "uuid", "WM 025", "1025", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1025.svg", 3, "image/svg+xml", 0L, "watermark_1025.svg"), baseColor.clone().apply { primary = "#ebdb30"; secondary = "#f74f73" }, 0.06, "Ambulance, Medical, Doctor, Medical equipment", false, 28L),
        Watermark(0L, "uuid", "WM 026", "1026", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1026.svg", 3, "image/svg+xml", 0L, "watermark_1026.svg"), baseColor.clone().apply { primary = "#33B0EF" }, 0.06, "Dental, Dental service, Medical, Doctor, Medicine", false, 29L),
        Watermark(0L, "uuid", "WM 027", "1027", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1027.svg", 3, "image/svg+xml", 0L, "watermark_1027.svg"), baseColor.clone().apply { primary = "#2a739d"; secondary = "#238645" }, 0.06, "Beauty parlor, Body massage, Massage therapy", false, 30L),
        Watermark(0L, "uuid", "WM 028", "1028", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1028.svg", 3, "image/svg+xml", 0L, "watermark_1028.svg"), baseColor.clone().apply { primary = "#d75d33"; secondary = "#e9ad2b" }, 0.06, "Restaurants, Hotel, Food store, Cooked food", false, 31L),
        Watermark(0L, "uuid", "WM 029", "1029", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1029.svg", 3, "image/svg+xml", 0L, "watermark_1029.svg"), baseColor.clone().apply { primary = "#f95353" }, 0.06, "Tractor, Farm tractor, Harvester", false, 32L),
        Watermark(0L, "uuid", "WM 030", "1030", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1030.svg", 3, "image/svg+xml", 0L, "watermark_1030.svg"), baseColor.clone().apply { primary = "#4349bc"; secondary = "#fffbde" }, 0.06, "Painter, Artist, Sketcher, Handicrafter", false, 33L),
        Watermark(0L, "uuid", "WM 031", "1031", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1031.svg", 3, "image/svg+xml", 0L, "watermark_1031.svg"), baseColor.clone().apply { primary = "#d65131"; secondary = "#fbb03b" }, 0.06, "Flowers, Florist, Flower bouquet, Flowers shop", false, 34L),
        Watermark(0L, "uuid", "WM 032", "1032", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1032.svg", 3, "image/svg+xml", 0L, "watermark_1032.svg"), baseColor.clone().apply { primaryVariant = "#6cb36c"; primary = "#90ee90" }, 0.06, "Flowers, Florist, Flower bouquet, Flowers shop", false, 35L),
        Watermark(0L, "uuid", "WM 033", "1033", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1033.svg", 3, "image/svg+xml", 0L, "watermark_1033.svg"), baseColor.clone().apply { primaryVariant = "#484848"; primary = "#606060" }, 0.06, "Exercise, Training, Body builder", false, 36L),
        Watermark(0L, "uuid", "WM 034", "1034", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1034.svg", 3, "image/svg+xml", 0L, "watermark_1034.svg"), baseColor.clone().apply { primary = "#f98630"; secondary = "#454545" }, 0.06, "Restaurants, Hotel, Food store, Cooked food", false, 37L),
        Watermark(0L, "uuid", "WM 035", "1035", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1035.svg", 3, "image/svg+xml", 0L, "watermark_1035.svg"), baseColor.clone().apply { primary = "#FBB03B"; secondary = "#253765" }, 0.06, "Construction, Building, Masonry work", false, 38L),
        Watermark(0L, "uuid", "WM 036", "1036", Media(0L, "uuid", 0L, Helper.diskLocal(), "watermark_1036.svg", 3, "image/svg+xml", 0L, "watermark_1036.svg"), baseColor.clone().apply { primaryVariant = "#3b7c8a"; primary = "#4ea5b8"; secondaryVariant = "#bf523a"; secondary = "#ff6d4d" }, 0.06, "Ecommerce, Ecommerce shop, Online shopping", false, 39L),
    )

    /**
     * Fifty-seven banners, with thirty-five of type 1 followed by twenty-two of type 2. The code
     * is built as type × 10000 + category × 1000 + a running number; for example, 13004 is type 1,
     * category 3, fourth entry. Categories 1 and 2 use SVG media and a cloned colour, while
     * categories 3 to 5 use PNG media and null colour. Type-1 banners in categories 1 to 3 name a
     * type-2 code in relatedCode and the type-2 banner names it back. Categories 4 and 5 use Scale
     * ratio 3, pass null relatedCode and have no type-2 partner.
     */
    private val banners = listOf(
        // -------------------------------------------------------------------------
        // Category 1, type 1
        // -------------------------------------------------------------------------
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 001",
            code        = "11001",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 1,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11001.svg", 3, "image/svg+xml", 0L, "banner_11001.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // BT 001 sets all four colour fields. Its type-2 partner, code 21001, repeats
                // these same four values.
                primaryVariant   = "#BF3232"; primary      = "#FF4242"
                // These pairs also follow the three-quarters variant rule. For example, 0xFB = 251
                // gives 188.25, rounding to 0xBC, and 0x23 = 35 gives 26.25, rounding to 26 =
                // 0x1A, which yields #BC931A from #FBC423.
                secondaryVariant = "#BC931A"; secondary    = "#FBC423"
            },
            relatedCode = "21001",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 002",
            code        = "11002",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 2,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11002.svg", 3, "image/svg+xml", 0L, "banner_11002.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // Only primary is set, not primaryVariant, so primaryVariant keeps whatever
                // clone() returns from baseColor. The two secondary fields are both set.
                primary          = "#00B070"
                secondaryVariant = "#04860C"
                // Variant check: 0xB3 = 179 gives 134.25, rounding to 134 = 0x86, and 0x10 = 16
                // gives exactly 12 = 0x0C, which yields #04860C.
                secondary        = "#05B310"
            },
            relatedCode = "21002",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 003",
            code        = "11003",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 3,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11003.svg", 3, "image/svg+xml", 0L, "banner_11003.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "21003",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 004",
            code        = "11004",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 4,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11004.svg", 3, "image/svg+xml", 0L, "banner_11004.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#00647E"; secondary = "#FF4A4E" },
            relatedCode = "21004",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 005",
            code        = "11005",
            category    = 1,
            type        = 1,
            tags        = "Construction, Building, Masonry work, Attractive, Modern",
            fallback    = false,
            order       = 5,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11005.svg", 3, "image/svg+xml", 0L, "banner_11005.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "21005",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 006",
            code        = "11006",
            category    = 1,
            type        = 1,
            tags        = "Construction, Building, Masonry work, Attractive, Modern",
            fallback    = false,
            order       = 6,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11006.svg", 3, "image/svg+xml", 0L, "banner_11006.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "21006",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 007",
            code        = "11007",
            category    = 1,
            type        = 1,
            tags        = "Music, Rock, Attractive, Modern",
            fallback    = false,
            order       = 7,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11007.svg", 3, "image/svg+xml", 0L, "banner_11007.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "21007",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 008",
            code        = "11008",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 8,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11008.svg", 3, "image/svg+xml", 0L, "banner_11008.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // The trailing semicolons here do nothing extra in Kotlin. These three assignments
                // match the block written without semicolons in the type-2 partner, code 21008.
                primary          = "#5D5C5C";
                secondaryVariant = "#BFBFBF";
                // A white secondary (#FFFFFF) with secondaryVariant #BFBFBF, which is 255 × 0.75 =
                // 191.25, rounded to 191 = 0xBF on each channel.
                secondary        = "#FFFFFF"
            },
            relatedCode = "21008",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 009",
            code        = "11009",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 9,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11009.svg", 3, "image/svg+xml", 0L, "banner_11009.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#0080FF"; secondary = "#8000FF" },
            relatedCode = "21009",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 010",
            code        = "11010",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 10,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11010.svg", 3, "image/svg+xml", 0L, "banner_11010.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // As in BT 002, primaryVariant is left to the cloned value while both secondary
                // fields are set explicitly.
                primary          = "#289AD6"
                secondaryVariant = "#1190A7"
                // Variant check: 0x16 = 22 gives 16.5, rounding to 17 = 0x11, and 0xDE = 222 gives
                // 166.5, rounding to 167 = 0xA7, which yields #1190A7.
                secondary        = "#16C0DE"
            },
            relatedCode = "21010",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 011",
            code        = "11011",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 11,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11011.svg", 3, "image/svg+xml", 0L, "banner_11011.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#0080FF"; secondary = "#8000FF" },
            relatedCode = "21011",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 012",
            code        = "11012",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 12,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11012.svg", 3, "image/svg+xml", 0L, "banner_11012.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#0080FF"; secondary = "#8000FF" },
            relatedCode = "21012",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 013",
            code        = "11013",
            category    = 1,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 13,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_11013.svg", 3, "image/svg+xml", 0L, "banner_11013.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#2151C1"; secondary = "#7683C4" },
            relatedCode = "21013",
        ),

        // -------------------------------------------------------------------------
        // Category 2, type 1
        // -------------------------------------------------------------------------
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 014",
            code        = "12001",
            category    = 2,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 14,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_12001.svg", 3, "image/svg+xml", 0L, "banner_12001.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "22001",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 015",
            code        = "12002",
            category    = 2,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 15,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_12002.svg", 3, "image/svg+xml", 0L, "banner_12002.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "22002",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 016",
            code        = "12003",
            category    = 2,
            type        = 1,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 16,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_12003.svg", 3, "image/svg+xml", 0L, "banner_12003.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "22003",
        ),

        // -------------------------------------------------------------------------
        // Category 3, type 1
        // -------------------------------------------------------------------------
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 017",
            code        = "13001",
            category    = 3,
            type        = 1,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 17,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_13001.png", 3, "image/png", 0L, "banner_13001.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "23001",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 018",
            code        = "13002",
            category    = 3,
            type        = 1,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 18,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_13002.png", 3, "image/png", 0L, "banner_13002.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "23002",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 019",
            code        = "13003",
            category    = 3,
            type        = 1,
            tags        = "Painter, Handyman, House painter",
            fallback    = false,
            order       = 19,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_13003.png", 3, "image/png", 0L, "banner_13003.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "23003",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 020",
            code        = "13004",
            category    = 3,
            type        = 1,
            tags        = "Exercise, Gymnastics, Training, Gym",
            fallback    = false,
            order       = 20,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_13004.png", 3, "image/png", 0L, "banner_13004.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "23004",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 021",
            code        = "13005",
            category    = 3,
            type        = 1,
            tags        = "Resort, Hotel, Guide, Tour guide, Tour coordinator",
            fallback    = false,
            order       = 21,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_13005.png", 3, "image/png", 0L, "banner_13005.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "23005",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 022",
            code        = "13006",
            category    = 3,
            type        = 1,
            tags        = "Fruit, Fruits, Fruits shop, Attractive",
            fallback    = false,
            order       = 22,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_13006.png", 3, "image/png", 0L, "banner_13006.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "23006",
        ),

        // -------------------------------------------------------------------------
        // Category 4, type 1
        // -------------------------------------------------------------------------
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 023",
            code        = "14001",
            category    = 4,
            type        = 1,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 23,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_14001.png", 3, "image/png", 0L, "banner_14001.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 024",
            code        = "14002",
            category    = 4,
            type        = 1,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 24,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_14002.png", 3, "image/png", 0L, "banner_14002.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 025",
            code        = "14003",
            category    = 4,
            type        = 1,
            tags        = "Electrician, Handyman, Technician, Electrical expert, Electronic shop",
            fallback    = false,
            order       = 25,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_14003.png", 3, "image/png", 0L, "banner_14003.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 026",
            code        = "14004",
            category    = 4,
            type        = 1,
            tags        = "Servicing, Car Servicing, workshop, Car-repair, Car wash",
            fallback    = false,
            order       = 26,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_14004.png", 3, "image/png", 0L, "banner_14004.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 027",
            code        = "14005",
            category    = 4,
            type        = 1,
            tags        = "Woodworker, Carpenter, Furniture shop, Handyman",
            fallback    = false,
            order       = 27,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_14005.png", 3, "image/png", 0L, "banner_14005.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 028",
            code        = "14006",
            category    = 4,
            type        = 1,
            tags        = "Cleaner, House cleaner, Houseworker, Cleaning service",
            fallback    = false,
            order       = 28,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_14006.png", 3, "image/png", 0L, "banner_14006.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 029",
            code        = "14007",
            category    = 4,
            type        = 1,
            tags        = "Pest control, House pest control",
            fallback    = false,
            order       = 29,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_14007.png", 3, "image/png", 0L, "banner_14007.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),

        // -------------------------------------------------------------------------
        // Category 5, type 1
        // -------------------------------------------------------------------------
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 030",
            code        = "15001",
            category    = 5,
            type        = 1,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 30,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_15001.png", 3, "image/png", 0L, "banner_15001.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 031",
            code        = "15002",
            category    = 5,
            type        = 1,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 31,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_15002.png", 3, "image/png", 0L, "banner_15002.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 032",
            code        = "15003",
            category    = 5,
            type        = 1,
            tags        = "Manufacturing, Workshops, Weldeing, Manufacturing store",
            fallback    = false,
            order       = 32,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_15003.png", 3, "image/png", 0L, "banner_15003.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 033",
            code        = "15004",
            category    = 5,
            type        = 1,
            tags        = "Tailor, Sewing, Fashioner, Garment maker",
            fallback    = false,
            order       = 33,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_15004.png", 3, "image/png", 0L, "banner_15004.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 034",
            code        = "15005",
            category    = 5,
            type        = 1,
            tags        = "Restaurant, Hotel, Food store, Cooked food",
            fallback    = false,
            order       = 34,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_15005.png", 3, "image/png", 0L, "banner_15005.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BT 035",
            code        = "15006",
            category    = 5,
            type        = 1,
            tags        = "Florist, Flowers, Flowers shop",
            fallback    = false,
            order       = 35,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_15006.png", 3, "image/png", 0L, "banner_15006.png"),
            scale       = Scale(ratio = 3),
            color       = null,
            relatedCode = null,
        ),

        // -------------------------------------------------------------------------
        // Type 2 banners, each linked to a type 1 banner through relatedCode
        // -------------------------------------------------------------------------
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 001",
            code        = "21001",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 1,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21001.svg", 3, "image/svg+xml", 0L, "banner_21001.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // Type-2 partner of code 11001. It has the same category, order 1 and the same
                // four colour values, with relatedCode pointing back at 11001. Its order restarts
                // at 1, so order alone cannot tell type-1 and type-2 banners apart; type or code
                // is needed for that.
                primaryVariant   = "#BF3232"; primary      = "#FF4242"
                secondaryVariant = "#BC931A"; secondary    = "#FBC423"
            },
            relatedCode = "11001",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 002",
            code        = "21002",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 2,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21002.svg", 3, "image/svg+xml", 0L, "banner_21002.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // Partner of code 11002, with the same three overrides; primaryVariant again keeps
                // the cloned value.
                primary          = "#00B070"
                secondaryVariant = "#04860C"
                secondary        = "#05B310"
            },
            relatedCode = "11002",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 003",
            code        = "21003",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 3,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21003.svg", 3, "image/svg+xml", 0L, "banner_21003.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "11003",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 004",
            code        = "21004",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 4,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21004.svg", 3, "image/svg+xml", 0L, "banner_21004.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#00647E"; secondary = "#FF4A4E" },
            relatedCode = "11004",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 005",
            code        = "21005",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 5,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21005.svg", 3, "image/svg+xml", 0L, "banner_21005.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "11005",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 006",
            code        = "21006",
            category    = 1,
            type        = 2,
            tags        = "Construction, Building, Masonry work, Attractive, Modern",
            fallback    = false,
            order       = 6,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21006.svg", 3, "image/svg+xml", 0L, "banner_21006.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "11006",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 007",
            code        = "21007",
            category    = 1,
            type        = 2,
            tags        = "Music, Rock, Attractive, Modern",
            fallback    = false,
            order       = 7,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21007.svg", 3, "image/svg+xml", 0L, "banner_21007.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "11007",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 008",
            code        = "21008",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 8,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21008.svg", 3, "image/svg+xml", 0L, "banner_21008.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // Same values as BT 008, written without the semicolons.
                primary          = "#5D5C5C"
                secondaryVariant = "#BFBFBF"
                secondary        = "#FFFFFF"
            },
            relatedCode = "11008",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 009",
            code        = "21009",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 9,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21009.svg", 3, "image/svg+xml", 0L, "banner_21009.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#0080FF"; secondary = "#8000FF" },
            relatedCode = "11009",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 010",
            code        = "21010",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 10,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21010.svg", 3, "image/svg+xml", 0L, "banner_21010.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // Partner of code 11010, with the same three overrides as BT 010.
                primary          = "#289AD6"
                secondaryVariant = "#1190A7"
                secondary        = "#16C0DE"
            },
            relatedCode = "11010",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 011",
            code        = "21011",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 11,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21011.svg", 3, "image/svg+xml", 0L, "banner_21011.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#0080FF"; secondary = "#8000FF" },
            relatedCode = "11011",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 012",
            code        = "21012",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 12,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21012.svg", 3, "image/svg+xml", 0L, "banner_21012.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#0080FF"; secondary = "#8000FF" },
            relatedCode = "11012",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 013",
            code        = "21013",
            category    = 1,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 13,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_21013.svg", 3, "image/svg+xml", 0L, "banner_21013.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply {
                // Unlike the other category-1 pairs, this colour differs from its partner, code
                // 11013. That banner sets only primary #2151C1 and secondary #7683C4, while this
                // one sets all four fields with different hues.
                primaryVariant   = "#284197"; primary      = "#3556C9"
                // Variant check: 0xFD = 253 gives 189.75, rounding to 190 = 0xBE, and 0x66 = 102
                // gives 76.5, rounding to 77 = 0x4D, which yields #BE4D02.
                secondaryVariant = "#BE4D02"; secondary    = "#FD6602"
            },
            relatedCode = "11013",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 014",
            code        = "22001",
            category    = 2,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 14,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_22001.svg", 3, "image/svg+xml", 0L, "banner_22001.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "12001",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 015",
            code        = "22002",
            category    = 2,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 15,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_22002.svg", 3, "image/svg+xml", 0L, "banner_22002.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "12002",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 016",
            code        = "22003",
            category    = 2,
            type        = 2,
            tags        = "Attractive, Modern",
            fallback    = false,
            order       = 16,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_22003.svg", 3, "image/svg+xml", 0L, "banner_22003.svg"),
            scale       = Scale(ratio = 1),
            color       = baseColor.clone().apply { primary = "#5656E6"; secondary = "#C260B8" },
            relatedCode = "12003",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 017",
            code        = "23001",
            category    = 3,
            type        = 2,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 17,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_23001.png", 3, "image/png", 0L, "banner_23001.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "13001",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 018",
            code        = "23002",
            category    = 3,
            type        = 2,
            tags        = "Construction, Building, Masonry work",
            fallback    = false,
            order       = 18,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_23002.png", 3, "image/png", 0L, "banner_23002.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "13002",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 019",
            code        = "23003",
            category    = 3,
            type        = 2,
            tags        = "Painter, Handyman, House painter",
            fallback    = false,
            order       = 19,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_23003.png", 3, "image/png", 0L, "banner_23003.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "13003",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 020",
            code        = "23004",
            category    = 3,
            type        = 2,
            tags        = "Exercise, Gymnastics, Training, Gym",
            fallback    = false,
            order       = 20,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_23004.png", 3, "image/png", 0L, "banner_23004.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "13004",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 021",
            code        = "23005",
            category    = 3,
            type        = 2,
            tags        = "Resort, Hotel, Guide, Tour guide, Tour coordinator",
            fallback    = false,
            order       = 21,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_23005.png", 3, "image/png", 0L, "banner_23005.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "13005",
        ),
        Banner(
            id          = 0L,
            uuid        = "uuid",
            name        = "BB 022",
            code        = "23006",
            category    = 3,
            type        = 2,
            tags        = "Fruit, Fruits, Fruits shop, Attractive",
            fallback    = false,
            order       = 22,
            media       = Media(0L, "uuid", 0L, Helper.diskLocal(), "banner_23006.png", 3, "image/png", 0L, "banner_23006.png"),
            scale       = Scale(ratio = 1),
            color       = null,
            relatedCode = "13006",
        ),
    )


    /**
     * Four tables whose final Long runs 1L to 4L, matching the ids populateTables assigns. Only
     * Table 1 passes true in the flag position. Only Table 2 has a Divider, which carries its own
     * SVG, Scale ratio 2 and a Color built directly rather than cloned from baseColor. That Color
     * passes null where baseColor passes its tag string and leaves the last two parameters to
     * their defaults. The Color nested in the Divider is not given an id or uuid by
     * populateTables.
     */
    private val tables = listOf(
        Table(
            0L, "uuid", "Table 1", "1001",
            Media(0L, "uuid", 0L, Helper.diskLocal(), "table_1001.png", 3, "image/png", 0L, "table_1001.png"),
            null,
            "Table1, Attractive", true, 1L
        ),
        Table(
            0L, "uuid", "Table 2", "1002",
            Media(0L, "uuid", 0L, Helper.diskLocal(), "table_1002.png", 3, "image/png", 0L, "table_1002.png"),
            Divider(
                Media(0L, "uuid", 0L, Helper.diskLocal(), "table_1002_divider.svg", 3, "image/svg+xml", 0L, "table_1002_divider.svg"),
                Scale(ratio = 2),
                Color(
                    0L, "uuid", "Color for divider 2", "0000",
                    "#F6F6F6", "#2B3940", "#808080", "#5656E6", "#4141AD",
                    "#FFFFFF", "#C260B8", "#C260B8", "#FFFFFF", "#DFDFDF",
                    null
                )
            ),
            "Table2, Attractive", false, 2L
        ),
        Table(
            0L, "uuid", "Table 3", "1003",
            Media(0L, "uuid", 0L, Helper.diskLocal(), "table_1003.png", 3, "image/png", 0L, "table_1003.png"),
            null,
            "Table3, Beautiful", false, 3L
        ),
        Table(
            0L, "uuid", "Table 4", "1004",
            Media(0L, "uuid", 0L, Helper.diskLocal(), "table_1004.png", 3, "image/png", 0L, "table_1004.png"),
            null,
            "Table4, Beautiful", false, 4L
        ),
    )

    /**
     * Three templates, each with a PNG named template_ plus the code and a final Long of 1L to 3L,
     * matching the ids populateTemplates assigns. Only Template 1 passes true in the flag
     * position.
     */
    private val templates = listOf(
        Template(0L, "uuid", "Template 1", "1001", Media(0L, "uuid", 0L, Helper.diskLocal(), "template_1001.png", 3, "image/png", 0L, "template_1001.png"), "Template1, Attractive", true, 1L),
        Template(0L, "uuid", "Template 2", "1002", Media(0L, "uuid", 0L, Helper.diskLocal(), "template_1002.png", 3, "image/png", 0L, "template_1002.png"), "Template2, Nice", false, 2L),
        Template(0L, "uuid", "Template 3", "1003", Media(0L, "uuid", 0L, Helper.diskLocal(), "template_1003.png", 3, "image/png", 0L, "template_1003.png"), "Template3, Beautiful", false, 3L),
    )

    /**
     * Runs the seven steps one after another; each suspend call finishes before the next starts.
     * If any create call throws, the remaining steps do not run, and this method does not undo
     * rows already written. Calling it again on the same instance stamps the same objects with the
     * same ids, and a new instance assigns the same ids as well. What happens when an id already
     * exists depends on the DAO create methods, not on this class.
     */
    suspend fun populate(){
        // Colours are written first. Nothing in this class reads the stored colours back, and the
        // logos, watermarks and banners carry their own cloned Color values rather than referring
        // to these rows.
        populateColors()
        populateButtons()
        populateLogos()
        populateWatermarks()
        // Type-1 and type-2 banners go into the same table in one pass. The links between them use
        // relatedCode strings, not ids, so the pairs stay matched even though their ids differ.
        populateBanners()
        populateTables()
        // Templates are written last. No step here depends on their ids.
        populateTemplates()
    }

    /**
     * Each step below follows the same pattern: stamp the element in place, then await its create
     * call before moving to the next element. forEachIndexed is inline, which is why the suspend
     * create call is allowed inside its lambda and why the inserts run strictly in list order.
     */
    private suspend fun populateColors() {
        colors.forEachIndexed { i, color ->
            db.colorDao().create(color.apply {
                // The index is zero-based, so the first colour gets id 1 and the sixtieth gets id
                // 60, which equals its order field.
                id = (i + 1).toLong()
                // Overwrites the literal "uuid" passed in the constructor with a new value for
                // each row. A second run writes a different uuid under the same id.
                uuid = Helper.uuid()
                // Both timestamps come from the instance fields, so every colour row gets the same
                // two strings.
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    /**
     * Same stamping pattern for the sixteen buttons. The nested Media objects keep the id and uuid
     * given in their constructors, because only the outer Button is assigned here.
     */
    private suspend fun populateButtons() {
        buttons.forEachIndexed { i, button ->
            db.buttonDao().create(button.apply {
                // Produces ids 1 to 16, the same values as each button's final Long argument.
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    /**
     * Same pattern for the thirty-nine logos. The Media and the cloned Color nested in each logo
     * are not stamped here.
     */
    private suspend fun populateLogos() {
        logos.forEachIndexed { i, logo ->
            db.logoDao().create(logo.apply {
                // Produces ids 1 to 39, matching each logo's final Long argument. The three
                // entries with null media take ids 1 to 3.
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    /**
     * Same pattern for the thirty-nine watermarks, in their own table, so their ids 1 to 39
     * overlap with the logo ids without sharing rows.
     */
    private suspend fun populateWatermarks() {
        watermarks.forEachIndexed { i, watermark ->
            db.watermarkDao().create(watermark.apply {
                // Produces ids 1 to 39, matching each watermark's final Long argument.
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    /**
     * Same pattern for all fifty-seven banners in list order, with type 1 first.
     */
    private suspend fun populateBanners() {
        banners.forEachIndexed { i, banner ->
            db.bannerDao().create(banner.apply {
                // Type-1 banners get ids 1 to 35, equal to their order. Type-2 banners get ids 36
                // to 57 while their order runs 1 to 22, so for them id equals order plus 35. For
                // example, BB 001 at index 35 gets id 36 with order 1.
                id = (i + 1).toLong()
                // Each banner gets its own uuid. A type-2 banner finds its partner through
                // relatedCode, not through this value.
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    /**
     * Same pattern for the four tables. The Divider and its Color on Table 2 are not stamped here;
     * only the Table itself is.
     */
    private suspend fun populateTables() {
        tables.forEachIndexed { i, table ->
            db.tableDao().create(table.apply {
                // Produces ids 1 to 4, matching each table's final Long argument.
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    /**
     * Same pattern for the three templates, and the last write that populate() performs.
     */
    private suspend fun populateTemplates() {
        templates.forEachIndexed { i, template ->
            db.templateDao().create(template.apply {
                // Produces ids 1 to 3, matching each template's final Long argument.
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }
}
