/*
 * Turns numbers and character strings into display text through one stateless object whose helpers
 * share no state and can be called in any order. Each of the four number helpers builds a fresh
 * US-locale DecimalFormat and applies a pattern that fixes the grouping size and the number of
 * fraction digits. Only the eight-decimal helper reworks the formatted text afterwards, adding a
 * zero when the integer part comes out empty. The two string helpers choose a fixed format
 * template by input length alone and fill it one character at a time, so the output's shape never
 * depends on what the characters are. withMention replaces the word after the last '@' with a
 * given name and keeps whatever text follows it.
 */
package net.selmevan.app.tools

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * A singleton with no fields, so every result depends only on the arguments passed in and calls
 * from different threads never see each other's data.
 */
object TextUtils {

    @JvmStatic
    fun thousandSeparator(value: Number): String {

        // A new formatter is built on every call, so no DecimalFormat instance, which is not
        // synchronized, is shared between callers. Locale.US fixes ',' as the grouping mark and
        // '.' as the decimal mark whatever the device locale is. The cast expects getInstance to
        // return a DecimalFormat, as the standard JDK does; any other subclass would throw
        // ClassCastException here.
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat

        // DecimalFormat uses only the width of the last group, so this pattern means groups of
        // three, and the run of '#' does not cap how many digits print. No fraction part is
        // allowed, so fractions are rounded half-even: 1234567 gives "1,234,567", 2.5 gives "2"
        // and 3.5 gives "4".
        formatter.applyPattern("#,###,###,###,###,###,###,###,###")

        // The value goes through Format.format(Object), so Long, Int and BigDecimal arguments are
        // formatted from their own values; negatives keep a leading '-', as in "-1,234".
        return formatter.format(value)
    }

    /**
     * Static for Java callers like thousandSeparator. Groups digits in pairs and drops the
     * fraction part.
     */
    @JvmStatic
    fun twoSeparator(value: Double): String {
        // Same fresh-per-call, US-locale formatter as in thousandSeparator, with the same cast
        // assumption.
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // Only the last interval sets the grouping size, which is two here; the wider first group
        // does not produce a first group of three. So 1234567.0 gives "1,23,45,67" and 12.6 rounds
        // half-even to "13".
        formatter.applyPattern("#,##,##,##")

        // Returns text with no decimal part, because the pattern has no fraction digits.
        return formatter.format(value)
    }

    /**
     * Always prints exactly eight decimals, padding with zeros or rounding half-even, plus comma
     * groups of three: 1234.5 gives "1,234.50000000" and 0.123456789 gives "0.12345679".
     */
    fun thousandSeparatorFloat(value: Double): String {

        // Fresh US-locale formatter per call; the '.' decimal mark it guarantees is what the split
        // below looks for.
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // Zeros after the point force exactly eight fraction digits. The pattern has no '0' before
        // the point, so the minimum integer digit count is zero and a value under one prints with
        // nothing before the '.'.
        formatter.applyPattern("#,###,###,###.00000000")

        // values below one are formatted without a leading zero
        val integerPart = formatter.format(value).split(".")[0]
        // Kotlin's split(String) treats "." as a literal, not as a regex, so 0.25 formats to
        // ".25000000", splits into "" and "25000000", and gets "0" prepended to give "0.25000000".
        // Zero itself takes this path and gives "0.00000000". Any value with an integer digit
        // skips the prepend.
        return if (integerPart == "")
            "0" + formatter.format(value)
        else
            formatter.format(value)


    }

    /**
     * Prints up to eight decimals and drops trailing zeros, so 1234.5 gives "1,234.5", 2.0 gives
     * "2" with no decimal mark, and 1/3 rounds half-even to eight places.
     */
    fun thousandSeparatorDouble(value: Double): String {
        // Built fresh per call with Locale.US, so grouping is ',' and the decimal mark is '.'.
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // '#' after the point makes every fraction digit optional. With no '0' before the point,
        // and unlike thousandSeparatorFloat, no leading zero is added: 0.5 gives ".5".
        formatter.applyPattern("#,###,###,###.########")
        // The text is returned as formatted, with no further processing.
        return formatter.format(value)
    }

    // Groups card digits in fours separated by " - "; any other length shows only the first character.
    fun setCardView(text: String): String {
        val mystr = text
        // Declared without a value, so Kotlin requires every branch below to assign it before the
        // return; a new branch that skips the assignment will not compile.
        var res: String

        // Only the length picks the branch. The characters are never checked, so letters or spaces
        // are grouped exactly like digits, and a space in the input counts toward the length.
        val length = mystr.length
        // Each branch handles one exact length, from 16 down to 2. Lengths 0, 1 and above 16 fall
        // through to the final else.
        if (length == 16) {
            // length - (length - k) always equals k, so each argument is subSequence(k - 1, k),
            // the single character at index k - 1, whatever the length is. The template must hold
            // exactly one %s per argument, because a missing argument throws
            // MissingFormatArgumentException. For example, "1234567812345678" becomes "1234 - 5678
            // - 1234 - 5678".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s%s%s%s - %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16))
            )
        } else if (length == 15) {
            // Fifteen characters leave three in the last group: "123456789012345" becomes "1234 -
            // 5678 - 9012 - 345".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s%s%s%s - %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15))
            )
        } else if (length == 14) {

            // Fourteen characters leave two in the last group: "12345678901234" becomes "1234 -
            // 5678 - 9012 - 34".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s%s%s%s - %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14))
            )
        } else if (length == 13) {
            // Thirteen characters put one character after the third separator: "1234567890123"
            // becomes "1234 - 5678 - 9012 - 3".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s%s%s%s - %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13))
            )
        } else if (length == 12) {
            // Twelve characters fill exactly three groups, so no separator trails: "123456789012"
            // becomes "1234 - 5678 - 9012".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12))
            )
        } else if (length == 11) {
            // Eleven characters leave three in the third group: "12345678901" becomes "1234 - 5678
            // - 901".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11))
            )
        } else if (length == 10) {
            // Ten characters leave two in the third group: "1234567890" becomes "1234 - 5678 -
            // 90".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10))
            )
        } else if (length == 9) {
            // Nine characters put one character after the second separator: "123456789" becomes
            // "1234 - 5678 - 9".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s - %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9))
            )
        } else if (length == 8) {
            // Eight characters fill two groups: "12345678" becomes "1234 - 5678", with a single
            // separator.
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8))
            )
        } else if (length == 7) {
            // Seven characters leave three after the only separator: "1234567" becomes "1234 -
            // 567".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7))
            )
        } else if (length == 6) {
            // Six characters leave two after the only separator: "123456" becomes "1234 - 56".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6))
            )
        } else if (length == 5) {
            // Five is the shortest length that gets a separator: "12345" becomes "1234 - 5".
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s - %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5))
            )
        } else if (length == 4) {
            // Four characters form one group with no separator, so the output equals the input, as
            // with lengths 3 and 2 below.
            res = String.format(
                Locale.ENGLISH, "%s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4))
            )
        } else if (length == 3) {
            // Three characters are copied in order with nothing added: "123" stays "123".
            res = String.format(
                Locale.ENGLISH, "%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3))
            )
        } else if (length == 2) {
            // Two characters are copied in order with nothing added: "12" stays "12".
            res = String.format(
                Locale.ENGLISH, "%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2))
            )
        } else {
            // This branch also runs for lengths above 16 and for an empty string. For an empty
            // string, the end index is capped at the length, so the result is "".
            res = String.format(
                Locale.ENGLISH, "%s",
                mystr.subSequence(0, minOf(length, 1))
            )
        }



        // Returns the chosen branch's text as it is; nothing is trimmed or validated.
        return res
    }


    // Shows the first two characters, then groups of four separated by spaces.
    fun setShabaView(text: String): String {
        // Starts empty and keeps that value when no branch matches, so an empty input or one
        // longer than 24 characters returns "". setCardView instead falls back to the first
        // character.
        var res = ""
        val mystr = text
        // Only this length decides the template. The characters pass through unchanged, and spaces
        // already in the input count toward the length.
        val length = mystr.length


        // Branches run from 24 down to 1, one exact length each. Every template puts a space after
        // the first two characters and then after every further four.
        if (length == 24) {

            // Twenty-four arguments match 2 + 5×4 + 2 placeholders, and each picks the single
            // character at index k - 1, since length - (length - k) is k.
            // "123456789012345678901234" becomes "12 3456 7890 1234 5678 9012 34". The %s count
            // must equal the argument count, or String.format throws.
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17)),
                mystr.subSequence(length - (length - 17), length - (length - 18)),
                mystr.subSequence(length - (length - 18), length - (length - 19)),
                mystr.subSequence(length - (length - 19), length - (length - 20)),
                mystr.subSequence(length - (length - 20), length - (length - 21)),
                mystr.subSequence(length - (length - 21), length - (length - 22)),
                mystr.subSequence(length - (length - 22), length - (length - 23)),
                mystr.subSequence(length - (length - 23), length - (length - 24))
            )

        } else if (length == 23) {
            // Twenty-three characters leave one after the last space: "12 3456 7890 1234 5678 9012
            // 3".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17)),
                mystr.subSequence(length - (length - 17), length - (length - 18)),
                mystr.subSequence(length - (length - 18), length - (length - 19)),
                mystr.subSequence(length - (length - 19), length - (length - 20)),
                mystr.subSequence(length - (length - 20), length - (length - 21)),
                mystr.subSequence(length - (length - 21), length - (length - 22)),
                mystr.subSequence(length - (length - 22), length - (length - 23))
            )
        } else if (length == 22) {

            // Twenty-two characters are 2 + 5×4, so the text ends on a full group with no trailing
            // space: "12 3456 7890 1234 5678 9012".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17)),
                mystr.subSequence(length - (length - 17), length - (length - 18)),
                mystr.subSequence(length - (length - 18), length - (length - 19)),
                mystr.subSequence(length - (length - 19), length - (length - 20)),
                mystr.subSequence(length - (length - 20), length - (length - 21)),
                mystr.subSequence(length - (length - 21), length - (length - 22))


            )
        } else if (length == 21) {
            // Twenty-one characters leave three in the last group: "12 3456 7890 1234 5678 901".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17)),
                mystr.subSequence(length - (length - 17), length - (length - 18)),
                mystr.subSequence(length - (length - 18), length - (length - 19)),
                mystr.subSequence(length - (length - 19), length - (length - 20)),
                mystr.subSequence(length - (length - 20), length - (length - 21))
            )
        } else if (length == 20) {
            // Twenty characters leave two in the last group: "12 3456 7890 1234 5678 90".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17)),
                mystr.subSequence(length - (length - 17), length - (length - 18)),
                mystr.subSequence(length - (length - 18), length - (length - 19)),
                mystr.subSequence(length - (length - 19), length - (length - 20))
            )
        } else if (length == 19) {
            // Nineteen characters put one character after the fifth space: "12 3456 7890 1234 5678
            // 9".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17)),
                mystr.subSequence(length - (length - 17), length - (length - 18)),
                mystr.subSequence(length - (length - 18), length - (length - 19))
            )
        } else if (length == 18) {

            // Eighteen characters are 2 + 4×4, so four full groups follow the lead pair: "12 3456
            // 7890 1234 5678".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17)),
                mystr.subSequence(length - (length - 17), length - (length - 18))
            )
        } else if (length == 17) {
            // Seventeen characters leave three in the last group: "12 3456 7890 1234 567".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16)),
                mystr.subSequence(length - (length - 16), length - (length - 17))
            )

        } else if (length == 16) {
            // Sixteen characters leave two in the last group: "12 3456 7890 1234 56".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15)),
                mystr.subSequence(length - (length - 15), length - (length - 16))

            )
        } else if (length == 15) {
            // Fifteen characters put one character after the fourth space: "12 3456 7890 1234 5".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14)),
                mystr.subSequence(length - (length - 14), length - (length - 15))
            )
        } else if (length == 14) {
            // Fourteen characters are 2 + 3×4 and end on a full group: "12 3456 7890 1234".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13)),
                mystr.subSequence(length - (length - 13), length - (length - 14))
            )
        } else if (length == 13) {
            // Thirteen characters leave three in the last group: "12 3456 7890 123".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12)),
                mystr.subSequence(length - (length - 12), length - (length - 13))

            )
        } else if (length == 12) {
            // Twelve characters leave two in the last group: "12 3456 7890 12".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11)),
                mystr.subSequence(length - (length - 11), length - (length - 12))


            )
        } else if (length == 11) {
            // Eleven characters put one character after the third space: "12 3456 7890 1".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10)),
                mystr.subSequence(length - (length - 10), length - (length - 11))

            )
        } else if (length == 10) {
            // Ten characters are 2 + 2×4 and end on a full group: "12 3456 7890".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9)),
                mystr.subSequence(length - (length - 9), length - (length - 10))

            )
        } else if (length == 9) {
            // Nine characters leave three in the second group: "12 3456 789".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8)),
                mystr.subSequence(length - (length - 8), length - (length - 9))

            )
        } else if (length == 8) {
            // Eight characters leave two in the second group: "12 3456 78".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7)),
                mystr.subSequence(length - (length - 7), length - (length - 8))

            )
        } else if (length == 7) {
            // Seven characters put one character after the second space: "12 3456 7".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6)),
                mystr.subSequence(length - (length - 6), length - (length - 7))
            )
        } else if (length == 6) {
            // Six characters are the lead pair plus one full group: "12 3456".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5)),
                mystr.subSequence(length - (length - 5), length - (length - 6))
            )
        } else if (length == 5) {
            // Five characters leave three after the first space: "12 345".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4)),
                mystr.subSequence(length - (length - 4), length - (length - 5))

            )

        } else if (length == 4) {
            // Four characters leave two after the first space: "12 34".
            res = String.format(
                Locale.ENGLISH, "%s%s %s%s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3)),
                mystr.subSequence(length - (length - 3), length - (length - 4))

            )
        } else if (length == 3) {
            // Three is the shortest length that gets a space: "123" becomes "12 3".
            res = String.format(
                Locale.ENGLISH, "%s%s %s",
                mystr.subSequence(0, length - (length - 1)),
                mystr.subSequence(length - (length - 1), length - (length - 2)),
                mystr.subSequence(length - (length - 2), length - (length - 3))
            )

        } else if (length == 2) {
            // Two characters fill only the lead pair, so no space is added and "12" stays "12".
            res = String.format(
                Locale.ENGLISH, "%s%s",
                mystr.subSequence(0, length - (length - 1))
               , mystr.subSequence(length - (length - 1), length - (length - 2))
            )
        } else if (length == 1) {
            // A single character is returned as it is; an empty input matches no branch and keeps
            // res as "".
            res = String.format(
                Locale.ENGLISH, "%s",
                mystr.subSequence(0, length - (length - 1)))
        }

        // Returns the filled template, or "" when no length branch matched.
        return res
    }

    /**
     * Replaces the last '@' and the word after it with " @" plus [name] and a trailing space,
     * keeping any text after that word. For example, "hi @ab" becomes "hi " + " @" + name + " ".
     */
    fun withMention(text: String, name: String): String {
        // The text must contain an '@'. With none, at is -1 and substring(0, -1) below throws
        // StringIndexOutOfBoundsException. With several, only the last one is rewritten.
        val at = text.lastIndexOf("@")
        // The search starts at the '@' itself, which is not a space, so end is always past at and
        // the replaced word runs from at + 1 up to end. When no space follows, end is the text
        // length and nothing is kept after the name.
        val end = text.indexOf(" ", at).let { if (it < 0) text.length else it }
        // For "hi @ab cd" and name "xy": at is 3 and end is 6, giving "hi " + " @xy " + "cd" = "hi
        // @xy cd". The prefix keeps its own space before the added one, and trimStart drops the
        // spaces at the start of the remainder, so exactly one space separates the name from the
        // following text.
        return text.substring(0, at) + " @" + name + " " + text.substring(end).trimStart()
    }
}
