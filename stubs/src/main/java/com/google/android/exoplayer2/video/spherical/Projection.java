// Stand-in for com.google.android.exoplayer2.video.spherical.Projection (ExoPlayer), written from
// its caller in package unnamed (SphericalMeshParser): the meshes of a spherical video projection.
package com.google.android.exoplayer2.video.spherical;

/** One mesh for both eyes, or a left and a right mesh, with a stereo mode. */
public final class Projection {
  public final Mesh leftMesh;
  public final Mesh rightMesh;
  public final int stereoMode;

  /** One mesh, used for both eyes. */
  public Projection(Mesh mesh, int stereoMode) {
    this(mesh, mesh, stereoMode);
  }

  public Projection(Mesh leftMesh, Mesh rightMesh, int stereoMode) {
    this.leftMesh = leftMesh;
    this.rightMesh = rightMesh;
    this.stereoMode = stereoMode;
  }

  /** The sub-meshes of one eye. */
  public static final class Mesh {
    public final SubMesh[] subMeshes;

    public Mesh(SubMesh[] subMeshes) {
      this.subMeshes = subMeshes;
    }
  }

  /** Vertices (x, y, z per vertex) and texture coordinates (u, v per vertex) drawn in one mode. */
  public static final class SubMesh {
    public final int textureId;
    public final float[] vertices;
    public final float[] textureCoords;
    public final int mode;

    public SubMesh(int textureId, float[] vertices, float[] textureCoords, int mode) {
      this.textureId = textureId;
      this.vertices = vertices;
      this.textureCoords = textureCoords;
      this.mode = mode;
    }
  }
}
