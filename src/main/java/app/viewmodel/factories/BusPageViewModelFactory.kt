/*
 * Koin definition that builds a BusPageViewModel from the Application alone, with no injected
 * parameters needed.
 */
package app.viewmodel.factories

import android.app.Application
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusPageViewModel
import org.koin.core.definition.Definition

val BusPageViewModelFactory: Definition<BusPageViewModel> = {
    BusPageViewModel(
        get<Application>()
    )
}
