/*
 * Maps each contact type to a numeric id and a Portuguese display label, and toString returns that
 * label, so the enum prints as its label.
 */
package br.com.norleno.perfil.domain

enum class ContactDescription(val id: Int, val desc: String) {
    RESIDENTIAL(1, "Telefone Residencial"), EMAIL(4, "E-mail"), CELL_PHONE(5, "Celular"),
    COMERTIAL(6, "Telefone Comercial")

    ;

    override fun toString(): String {
        return desc
    }
}
