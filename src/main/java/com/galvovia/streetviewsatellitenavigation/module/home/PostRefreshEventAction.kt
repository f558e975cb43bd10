package com.galvovia.streetviewsatellitenavigation.module.home

import event.HistoryChangedEvent
import y7.c

/** 发送历史变更事件（无参数） */
val PostRefreshEventAction:()->Unit={
    c.b().e(HistoryChangedEvent())
}
