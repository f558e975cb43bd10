package com.galvovia.streetviewsatellitenavigation.module.home

import event.HistoryChangedEvent
import org.greenrobot.eventbus.EventBus

/** 发送历史变更事件（无参数） */
val PostRefreshEventAction:()->Unit={
    EventBus.getDefault().post(HistoryChangedEvent())
}
