package com.galvovia.streetviewsatellitenavigation.module.home

import event.HistoryChangedEvent
import org.greenrobot.eventbus.EventBus

/** 作为保存成功的回调：发送历史变更事件（无参数） */
val PostRefreshEventCallback={
    EventBus.getDefault().post(HistoryChangedEvent())
}
