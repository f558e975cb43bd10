/*
 * Koin definition that builds a SearchResultViewmodel from the Application resolved in scope and a
 * Bundle passed as the first parameter.
 */
package app.viewmodel.factories

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.SearchResultViewmodel
import org.koin.core.definition.Definition

val SearchResultViewModelFactory: Definition<SearchResultViewmodel> = { (bundle: Bundle) ->
    SearchResultViewmodel(
        get<Application>(),
        bundle
    )
}
