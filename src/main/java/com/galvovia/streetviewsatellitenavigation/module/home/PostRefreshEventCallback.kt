package com.galvovia.streetviewsatellitenavigation.module.home

import event.HistoryChangedEvent
import y7.c

/** 作为保存成功的回调：发送历史变更事件（无参数） */
val PostRefreshEventCallback={
    c.b().e(HistoryChangedEvent())
}
