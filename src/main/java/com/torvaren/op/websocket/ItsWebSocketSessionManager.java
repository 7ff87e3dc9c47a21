/*
 * Keeps a process-wide registry of open WebSocket sessions as a lazily created singleton. Each
 * Spring session maps to its wrapper in a ConcurrentHashMap, so handler callbacks on different
 * threads can add, remove and look up entries at the same time. sendBroadcastMessage walks the map
 * and hands a command and message to every wrapper. A separate Counter provides add/remove/get
 * counts that the map methods never update.
 */
package com.torvaren.op.websocket;

import com.torvaren.utils.Counter;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

public class ItsWebSocketSessionManager {
	private static final Logger log = LoggerFactory.getLogger(ItsWebSocketSessionManager.class);
	
	/**
	 * The field is volatile because of the double-checked locking in getInstance; without it,
	 * another thread could see a partly constructed instance.
	 */
	private static volatile ItsWebSocketSessionManager _instance = null;
	
	private volatile boolean serverRun;
	private Counter sessions = new Counter();
	private ConcurrentHashMap<WebSocketSession, ItsWebSocketSession> sessionMap = new ConcurrentHashMap<>();

	/**
	 * The first null check avoids taking the lock once the instance exists. The second check, made
	 * under the lock, stops two racing threads from each creating an instance.
	 */
	public static ItsWebSocketSessionManager getInstance() {
		if (_instance == null) {
				synchronized (ItsWebSocketSessionManager.class) {
					if (_instance == null) {
						_instance = new ItsWebSocketSessionManager();
					}
				}
		}
		
		return _instance;
	}
	
	private ItsWebSocketSessionManager() {
	}
	
	public ConcurrentHashMap<WebSocketSession, ItsWebSocketSession> getMap() {
		return this.sessionMap;
	}

	public int add() { return (int)this.sessions.increment(); }
	public int remove() { return (int)this.sessions.decrement(); }
	public int get() { return (int)this.sessions.get(); }
	
	public void addSession(WebSocketSession session, ItsWebSocketSession vo) {
		this.sessionMap.put(session, vo);
	}
	public void removeSession(WebSocketSession session) {
		this.sessionMap.remove(session);
	}
	
	public ItsWebSocketSession getSession(WebSocketSession session) {
		return this.sessionMap.get(session);
	}
	
	public void reportSession() {
		log.info("Sessions: {}", this.sessionMap.toString());
	}

	public void sendBroadcastMessage(String command, TextMessage message) {
		// ConcurrentHashMap iteration is weakly consistent: sessions added or removed during a
		// broadcast may or may not be visited, and no ConcurrentModificationException is thrown.
		this.sessionMap.forEach((key, value) -> {
			log.info("{}, {}, {}", command, message, key);
			value.sendMessage(command, message);
		});
	}
}
