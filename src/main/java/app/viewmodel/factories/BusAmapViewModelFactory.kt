/*
 * Koin definition that builds a BusAmapViewModel from the Application resolved in scope and a
 * Bundle passed as the first parameter.
 */
package app.viewmodel.factories

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusAmapViewModel
import org.koin.core.definition.Definition

val BusAmapViewModelFactory: Definition<BusAmapViewModel> = { (bundle: Bundle) ->
    BusAmapViewModel(
        get<Application>(),
        bundle
    )
}
