/*
 * Handles text WebSocket connections. When a connection opens, its session is wrapped in an
 * ItsWebSocketSession and stored in the singleton session manager. Incoming text is logged only
 * after confirming the session is registered. When the connection closes, the session is removed
 * from the manager. The manager's map is the state shared with the rest of the program, and
 * outgoing broadcasts go through it rather than through this handler.
 */
package com.torvaren.op.websocket;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.handler.TextWebSocketHandler;

@Controller
@RequestMapping("/ws/messages.do")
public class ItsWebSocketHandler extends TextWebSocketHandler {
	private static final Logger log = LoggerFactory.getLogger(ItsWebSocketHandler.class);

	public ItsWebSocketHandler() {
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			for(Map.Entry<WebSocketSession, ItsWebSocketSession> obj : ItsWebSocketSessionManager.getInstance().getMap().entrySet()) {
				if(obj.getValue() != null) {
				}
			}
		}));

		log.info("WebsocketHandler() START");
	}

	@Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        log.info("afterConnectionEstablished: " 
        		+ session.getRemoteAddress() + ",  URI: " + session.getUri()
        		+ ", UUID: " + session.getId());

		// The superclass hook runs first, and the session is registered only after it returns;
		// handleTextMessage depends on that registration.
		super.afterConnectionEstablished(session);

        ItsWebSocketSession vo = new ItsWebSocketSession(this, session);
        ItsWebSocketSessionManager.getInstance().addSession(session, vo);
    }

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        log.info("handleTextMessage: " 
        		+ session.getRemoteAddress() + ",  Uri[" + session.getUri() 
        		+ "], UUID[" + session.getId() + "], message[" + message.getPayload() + "]");

        // A session with no manager entry is closed and its message dropped, so only sessions
        // registered by afterConnectionEstablished are processed.
        ItsWebSocketSession sessionClient = ItsWebSocketSessionManager.getInstance().getSession(session);
		if(sessionClient == null) {
			log.error("Request session not found: {}", session);
			session.close();
			return;
		}
		log.info("Payload: {}", message.getPayload());
    }

	@Override
	public void afterConnectionClosed(WebSocketSession session, CloseStatus status) throws Exception {
        log.info("afterConnectionClosed: " 
        		+ session.getRemoteAddress() + ",  URI: " + session.getUri()
        		+ ", UUID: " + session.getId());

		// The session is removed before the superclass hook runs, so later broadcasts from the
		// manager no longer reach this closed session.
		ItsWebSocketSessionManager.getInstance().removeSession(session);

		super.afterConnectionClosed(session, status);
	}

}
