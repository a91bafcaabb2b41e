// Stand-in for B4A's GifDecoder library: decodes a GIF's frames and delays (Android has no per-frame call).
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GifDecoder {
    private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
    private final ArrayList<Integer> delays = new ArrayList<Integer>();
    private byte[] data;
    private int pos;

    public void Load(String dir, String fileName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = File.OpenInput(dir, fileName)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        }
        DisposeFrames();
        decode(out.toByteArray());
    }

    public int getFrameCount() { return frames.size(); }

    public Bitmap Frame(int index) { return frames.get(index); }

    /** The frame's delay in milliseconds. */
    public int Delay(int index) { return delays.get(index); }

    public void DisposeFrames() {
        frames.clear();
        delays.clear();
    }

    private int u8() { return data[pos++] & 0xff; }

    private int u16() { return u8() | (u8() << 8); }

    private int[] colorTable(int size) {
        int[] t = new int[size];
        for (int i = 0; i < size; i++)
            t[i] = 0xff000000 | (u8() << 16) | (u8() << 8) | u8();
        return t;
    }

    private byte[] subBlocks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int n; (n = u8()) > 0; pos += n)
            out.write(data, pos, n);
        return out.toByteArray();
    }

    private void decode(byte[] bytes) throws IOException {
        data = bytes;
        pos = 0;
        if (bytes.length < 13 || !new String(bytes, 0, 3, "US-ASCII").equals("GIF"))
            throw new IOException("Not a GIF file");
        pos = 6;
        int width = u16(), height = u16(), flags = u8();
        pos += 2;
        int[] global = (flags & 0x80) != 0 ? colorTable(2 << (flags & 7)) : null;
        int[] canvas = new int[width * height];
        int delay = 0, transparent = -1, disposal = 0;
        while (pos < data.length) {
            int block = u8();
            if (block == 0x3b) break;
            if (block == 0x21) {
                int label = u8();
                byte[] ext = subBlocks();
                if (label == 0xf9 && ext.length >= 4) {
                    disposal = (ext[0] >> 2) & 7;
                    delay = ((ext[1] & 0xff) | ((ext[2] & 0xff) << 8)) * 10;
                    transparent = (ext[0] & 1) != 0 ? ext[3] & 0xff : -1;
                }
            } else if (block == 0x2c) {
                int ix = u16(), iy = u16(), iw = u16(), ih = u16(), f = u8();
                int[] table = (f & 0x80) != 0 ? colorTable(2 << (f & 7)) : global;
                int minCode = u8();
                byte[] pixels = lzw(subBlocks(), minCode, iw * ih);
                int[] before = disposal == 3 ? canvas.clone() : null;
                boolean interlaced = (f & 0x40) != 0;
                int[][] passes = interlaced ? new int[][] {{0, 8}, {4, 8}, {2, 4}, {1, 2}} : new int[][] {{0, 1}};
                int row = 0;
                for (int[] p : passes) {
                    for (int y = p[0]; y < ih; y += p[1], row++) {
                        for (int x = 0; x < iw; x++) {
                            int c = pixels[row * iw + x] & 0xff;
                            int cx = ix + x, cy = iy + y;
                            if (c != transparent && cx < width && cy < height && table != null && c < table.length)
                                canvas[cy * width + cx] = table[c];
                        }
                    }
                }
                frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                delays.add(delay);
                if (disposal == 2) {
                    for (int y = iy; y < Math.min(height, iy + ih); y++)
                        for (int x = ix; x < Math.min(width, ix + iw); x++)
                            canvas[y * width + x] = 0;
                } else if (before != null) {
                    canvas = before;
                }
                delay = 0;
                transparent = -1;
                disposal = 0;
            } else {
                throw new IOException("Bad GIF block " + block);
            }
        }
    }

    /** GIF's variable-length-code LZW. */
    private static byte[] lzw(byte[] in, int minCode, int count) {
        byte[] out = new byte[count];
        int clear = 1 << minCode, end = clear + 1;
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096], stack = new byte[4097];
        int size = minCode + 1, next = end + 1, old = -1, first = 0, bits = 0, datum = 0, n = 0, i = 0;
        for (int c = 0; c < clear; c++)
            suffix[c] = (byte) c;
        while (n < count) {
            while (bits < size) {
                if (i >= in.length) return out;
                datum |= (in[i++] & 0xff) << bits;
                bits += 8;
            }
            int code = datum & ((1 << size) - 1);
            datum >>= size;
            bits -= size;
            if (code == clear) {
                size = minCode + 1;
                next = end + 1;
                old = -1;
                continue;
            }
            if (code == end) break;
            if (old == -1) {
                out[n++] = suffix[code];
                old = first = code;
                continue;
            }
            int top = 0, cur = code;
            if (code >= next) {
                stack[top++] = (byte) first;
                cur = old;
            }
            while (cur >= clear) {
                stack[top++] = suffix[cur];
                cur = prefix[cur];
            }
            first = suffix[cur] & 0xff;
            stack[top++] = (byte) first;
            if (next < 4096) {
                prefix[next] = (short) old;
                suffix[next] = (byte) first;
                next++;
                if (next == (1 << size) && size < 12) size++;
            }
            while (top > 0 && n < count)
                out[n++] = stack[--top];
            old = code;
        }
        return out;
    }
}
