/*
 * Koin definition that builds a BusLineViewModel from the Application resolved in scope and a
 * Bundle passed as the first parameter.
 */
package app.viewmodel.factories

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusLineViewModel
import org.koin.core.definition.Definition

val BusLineViewModelFactory: Definition<BusLineViewModel> = { (bundle: Bundle) ->
    BusLineViewModel(
        get<Application>(),
        bundle
    )
}
