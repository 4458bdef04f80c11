package com.garrania.traceabilitytool.event;

/**
 * 刷新事件
 */
public class RefreshEvent {
}
