package com.fenviren.translation;

/**
 * XML resource IDs, readable as a parser through Resources.getXml.
 */
public final class R$xml {
    public static final int backup_rules = 2131886080;
    public static final int data_extraction_rules = 2131886081;
    public static final int file_provider_paths = 2131886082;
    public static final int network_security_config = 2131886083;

    private R$xml() {
    }
}
