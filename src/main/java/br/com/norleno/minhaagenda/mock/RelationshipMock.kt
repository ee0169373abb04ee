/*
 * Supplies a fixed list of nine Relationship entries with ids 1 through 9 and Portuguese labels,
 * built anew on each call so every caller gets the same data.
 */
package br.com.norleno.minhaagenda.mock

import br.com.norleno.minhaagenda.domain.Relationship

object RelationshipMock {

    fun getRelationshipList(): List<Relationship> {
        val relationshipList = listOf(
            Relationship(1, "Mãe"),
            Relationship(2, "Pai"),
            Relationship(3, "Avó materna"),
            Relationship(4, "Avô materno"),
            Relationship(5, "Avó parterna"),
            Relationship(6, "Avô paterno"),
            Relationship(7, "Cuidador"),
            Relationship(8, "Enfermeira"),
            Relationship(9, "Enfermeiro"))

        return relationshipList
    }
}
