// Stand-in for the TopOn/AnyThink ad SDK's ATAdInfo: a type only (ads show nothing).
package com.anythink.core.api;

public class ATAdInfo {
}
