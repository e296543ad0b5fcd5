/*
 * Single-method callback contract that passes one Long, payInstallments, to its implementer.
 */
package net.selmevan.app.tools.interfaces

interface LoadInstallments {

    fun loadEnd(payInstallments: Long)

}
