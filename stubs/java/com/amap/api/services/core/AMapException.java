// Stand-in for AMap search SDK's AMapException (the type callers catch).
package com.amap.api.services.core;

public class AMapException extends Exception {
}
