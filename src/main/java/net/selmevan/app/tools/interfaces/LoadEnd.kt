/*
 * Callback contract of four methods; three of them pass a beforeDiscount and amountPayable Long
 * pair.
 */
package net.selmevan.app.tools.interfaces

interface LoadEnd {

    fun loadEnd(beforeDiscount: Long, amountPayable: Long)

    fun changPositiveCount(beforeDiscount: Long, amountPayable: Long)

    fun changNegativeCount(beforeDiscount: Long, amountPayable: Long)

    fun deleteItem()

}
