// Stand-in for AMap map SDK's AMapException (the type callers catch).
package com.amap.api.maps;

public class AMapException extends Exception {
}
