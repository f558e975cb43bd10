/*
 * Koin definition that builds an AddressViewmodel from the Application resolved in scope and a
 * caller-supplied Bundle.
 */
package app.viewmodel.factories

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.module.address.AddressViewmodel
import org.koin.core.definition.Definition

/**
 * Destructuring takes the first injected parameter, so callers must pass a Bundle as that
 * parameter.
 */
val AddressViewModelFactory: Definition<AddressViewmodel> = { (bundle: Bundle) ->
    AddressViewmodel(
        get<Application>(),
        bundle
    )
}
