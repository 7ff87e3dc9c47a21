package com.torvaren.op.websocket;

/**
 * JSON envelope of every message pushed to the websocket clients: the command names the kind of
 * data ("itsFcltStts", "traffic", "form-save", ...), data holds it.
 */
public class ItsWebSocketMessage {

	private final String command;
	private final Object data;

	public ItsWebSocketMessage(String command, Object data) {
		this.command = command;
		this.data = data;
	}

	public String getCommand() {
		return command;
	}

	public Object getData() {
		return data;
	}

	@Override
	public String toString() {
		return "ItsWebSocketMessage(command=" + this.command + ", data=" + this.data + ")";
	}
}
