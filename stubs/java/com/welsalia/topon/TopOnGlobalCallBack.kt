// Stand-in for the maker's ad-SDK glue: only the ad kinds of a placement are used.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE }
}
