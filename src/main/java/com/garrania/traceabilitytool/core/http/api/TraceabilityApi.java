package com.garrania.traceabilitytool.core.http.api;

/**
 * <Pre>
 *     农业服务器接口类
 * </Pre>
 */
public interface TraceabilityApi {
}
