package app.security;

public class ConfigHolder {

    public ConfigHolder()
    {
    }

    @d.k.e.z.a
    @d.k.e.z.c("nxj")
    public int value = 0;
}
