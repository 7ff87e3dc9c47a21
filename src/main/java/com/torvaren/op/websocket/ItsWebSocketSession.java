package com.torvaren.op.websocket;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

/**
 * Wraps one client connection. Sends are serialised, because a WebSocketSession does not take
 * concurrent sends, and a failed send is only logged so a broadcast goes on to the other clients.
 */
public class ItsWebSocketSession {
	private static final Logger log = LoggerFactory.getLogger(ItsWebSocketSession.class);

	private final ItsWebSocketHandler handler;
	private final WebSocketSession session;

	public ItsWebSocketSession(ItsWebSocketHandler handler, WebSocketSession session) {
		this.handler = handler;
		this.session = session;
	}

	public void sendMessage(String command, TextMessage message) {
		synchronized (this.session) {
			if (!this.session.isOpen()) {
				return;
			}
			try {
				this.session.sendMessage(message);
			} catch (IOException e) {
				log.error("sendMessage: {}, {}, IOException: {}", command, this.session.getId(), e.getMessage());
			}
		}
	}

	@Override
	public String toString() {
		return "ItsWebSocketSession(id=" + this.session.getId() + ", remote=" + this.session.getRemoteAddress() + ")";
	}
}
