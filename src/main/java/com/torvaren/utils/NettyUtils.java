package com.torvaren.utils;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * Static Netty helpers: remote address strings for logging and named event loop groups.
 */
public final class NettyUtils {

    private NettyUtils() {
    }

    /**
     * Remote IP of the channel, or "" when the channel is null or has no remote address.
     */
    public static String getRemoteIpAddress(Channel ch) {
        InetSocketAddress addr = getRemoteAddress(ch);
        if (addr == null) {
            return "";
        }
        InetAddress inet = addr.getAddress();
        return (inet != null) ? inet.getHostAddress() : addr.getHostString();
    }

    /**
     * Remote "ip:port" of the channel, or "".
     */
    public static String getTcpAddress(Channel ch) {
        InetSocketAddress addr = getRemoteAddress(ch);
        if (addr == null) {
            return "";
        }
        return getRemoteIpAddress(ch) + ":" + addr.getPort();
    }

    public static EventLoopGroup newEventLoopGroup(int nThreads, String threadNamePrefix) {
        return new NioEventLoopGroup(nThreads, new DefaultThreadFactory(threadNamePrefix));
    }

    private static InetSocketAddress getRemoteAddress(Channel ch) {
        if (ch == null) {
            return null;
        }
        SocketAddress addr = ch.remoteAddress();
        return (addr instanceof InetSocketAddress) ? (InetSocketAddress) addr : null;
    }
}
