package unnamed;

public final class ProviderFactory implements Factory {

  @Override
  public final Object get() {
    return new ProvidedInstance();
  }
}
