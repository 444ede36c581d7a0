package sydefen.commandicons;

/** A texture below textures/ and the region of it that an icon shows. */
public final class TexRef {
    public final String path;
    public final int u, v, w, h, texW, texH;

    /**
     * Shows the whole texture: a 1 by 1 region of a 1 by 1 sheet.
     */
    public TexRef(String path) { this(path, 0, 0, 1, 1, 1, 1); }
    public TexRef(String path, int u, int v, int w, int h, int texW, int texH) {
        this.path = path; this.u = u; this.v = v; this.w = w; this.h = h; this.texW = texW; this.texH = texH;
    }
}
