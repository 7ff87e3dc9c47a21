/*
 * Registers the one shared text handler on "/ws/messages.do" with Spring's WebSocket support,
 * accepting connections from any origin.
 */
package com.torvaren.op.websocket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.config.annotation.EnableWebSocket;
import org.springframework.web.socket.config.annotation.WebSocketConfigurer;
import org.springframework.web.socket.config.annotation.WebSocketHandlerRegistry;

@Configuration
@EnableWebSocket
public class ItsWebSocketConfig implements WebSocketConfigurer {
	private static final Logger log = LoggerFactory.getLogger(ItsWebSocketConfig.class);

    private final ItsWebSocketHandler itsWebsocketHandler;

	@Override
	public void registerWebSocketHandlers(WebSocketHandlerRegistry registry) {
		// The same path is registered twice: this registration adds the SockJS fallback endpoints,
		// and the next serves native WebSocket clients. Both routes feed the same handler
		// instance, and therefore the same session registry.
		registry.addHandler(this.itsWebsocketHandler, "/ws/messages.do").setAllowedOriginPatterns("*").withSockJS();
		registry.addHandler(this.itsWebsocketHandler, "/ws/messages.do").setAllowedOriginPatterns("*");
	}

	public ItsWebSocketConfig(ItsWebSocketHandler itsWebsocketHandler) {
		this.itsWebsocketHandler = itsWebsocketHandler;
	}
}
