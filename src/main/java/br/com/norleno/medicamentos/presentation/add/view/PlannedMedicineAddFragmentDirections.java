/*
 * Provides the only action out of the planned add screen, which leads to the list with an empty
 * argument Bundle and is identified by its action id alone.
 */
package br.com.norleno.medicamentos.presentation.add.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.norleno.medicamentos.R;

public class PlannedMedicineAddFragmentDirections {
    private PlannedMedicineAddFragmentDirections() {
    }

    @NonNull
    public static NavDirections plannedAddToList() {
        return new ActionOnlyNavDirections(R.id.plannedAddToList);
    }
}
