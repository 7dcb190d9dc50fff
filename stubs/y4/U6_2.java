// Stand-in for ML Kit text-recognition's log proto that carries an error code (y4.U6_2), encoded by S3_2.
package y4;

public final class U6_2 {
    public Integer a;
}
