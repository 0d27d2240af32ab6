/*
 * Lists five annotation kinds; allTypes returns a fresh array of them in declaration order.
 */
package unnamed;

public enum AnnotationKind {
  Paragraph,
  Span,
  VerbatimTts,
  Url,
  String;

  /**
   * 获得本枚举的所有实例。
   *
   * @return 本枚举的所有实例
   */
  public static final AnnotationKind[] allTypes() {
    return new AnnotationKind[]{Paragraph, Span, VerbatimTts, Url, String};
  }
}
