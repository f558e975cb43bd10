/*
 * Koin definition that builds a GuideViewModel from the Application resolved in scope and a Bundle
 * passed as the first parameter.
 */
package app.viewmodel.factories

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.module.guide.viewModel.GuideViewModel
import org.koin.core.definition.Definition

val GuideViewModelFactory: Definition<GuideViewModel> = { (bundle: Bundle) ->
    GuideViewModel(
        get<Application>(),
        bundle
    )
}
