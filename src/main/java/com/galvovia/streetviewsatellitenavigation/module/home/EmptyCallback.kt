/*
 * A no-op lambda, passed where a completion callback is required.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

val EmptyCallback = {}
