package com.torvaren.utils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Arrays;

/**
 * Flood fill (4-connected) on an ARGB copy of an image, used to colour VMS lane symbols.
 */
public class FloodFill {
    // Per-channel difference still treated as the seed colour when antialiased.
    private static final int TOLERANCE = 32;

    private final BufferedImage image;
    private final int width;
    private final int height;
    private boolean antialiased = true;

    public FloodFill(Image img) {
        if (img == null) {
            throw new IllegalArgumentException("image is null");
        }
        this.width = img.getWidth(null);
        this.height = img.getHeight(null);
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("image size unknown: " + width + "x" + height);
        }
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = image.createGraphics();
        try {
            g2d.drawImage(img, 0, 0, null);
        } finally {
            g2d.dispose();
        }
    }

    /**
     * When true, pixels within a small per-channel tolerance of the seed colour are filled too;
     * when false only exact matches are.
     */
    public void setAntialiased(boolean antialiased) {
        this.antialiased = antialiased;
    }

    /**
     * Replaces the region connected to (x, y) having the seed pixel's colour with c. A seed outside
     * the image does nothing.
     */
    public void fill(int x, int y, Color c) {
        if (c == null || x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        int target = pixels[y * width + x];
        int replacement = c.getRGB();

        boolean[] visited = new boolean[width * height];
        int[] stack = new int[Math.max(16, Math.min(width * height, 1024))];
        int sp = 0;

        int seed = y * width + x;
        visited[seed] = true;
        stack[sp++] = seed;
        while (sp > 0) {
            int idx = stack[--sp];
            int px = idx % width;
            int py = idx / width;
            pixels[idx] = replacement;

            // left, right, up, down
            for (int dir = 0; dir < 4; dir++) {
                int nx = px;
                int ny = py;
                switch (dir) {
                    case 0: nx = px - 1; break;
                    case 1: nx = px + 1; break;
                    case 2: ny = py - 1; break;
                    default: ny = py + 1; break;
                }
                if (nx < 0 || ny < 0 || nx >= width || ny >= height) {
                    continue;
                }
                int nIdx = ny * width + nx;
                if (visited[nIdx] || !matches(pixels[nIdx], target)) {
                    continue;
                }
                visited[nIdx] = true;
                if (sp == stack.length) {
                    stack = Arrays.copyOf(stack, stack.length * 2);
                }
                stack[sp++] = nIdx;
            }
        }
        image.setRGB(0, 0, width, height, pixels, 0, width);
    }

    public Image getImage() {
        return image;
    }

    private boolean matches(int argb, int target) {
        if (argb == target) {
            return true;
        }
        if (!antialiased) {
            return false;
        }
        for (int shift = 0; shift <= 24; shift += 8) {
            int a = (argb >> shift) & 0xFF;
            int b = (target >> shift) & 0xFF;
            if (Math.abs(a - b) > TOLERANCE) {
                return false;
            }
        }
        return true;
    }
}
