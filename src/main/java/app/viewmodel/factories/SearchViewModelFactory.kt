/*
 * Koin definition that builds a SearchViewModel from the Application resolved in scope and a
 * Bundle passed as the first parameter.
 */
package app.viewmodel.factories

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.SearchViewModel
import org.koin.core.definition.Definition

val SearchViewModelFactory: Definition<SearchViewModel> = { (bundle: Bundle) ->
    SearchViewModel(
        get<Application>(),
        bundle
    )
}
