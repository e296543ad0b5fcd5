/*
 * Checks TextUtils' number formats: a price rounded to a whole number with a comma every three
 * digits, a fraction written with eight decimals, and a sixteen-digit card number split into four
 * blocks of four joined by " - ".
 */
package net.selmevan.app.tools

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextUtilsTest {

    @Test
    fun pricesAreGroupedInThreesAndCardNumbersInFours() {
        assertEquals("1,234,568", TextUtils.thousandSeparator(1234567.5))
        assertEquals("0.50000000", TextUtils.thousandSeparatorFloat(0.5))
        assertEquals("6037 - 9912 - 3456 - 7890", TextUtils.setCardView("6037991234567890"))
    }
}
