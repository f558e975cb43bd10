/*
 * Captures the generic type Map<String, Any> for the Moshi adapter that encodes JSON request
 * bodies.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus.viewModel

import com.welsalia.base.net.convert.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
