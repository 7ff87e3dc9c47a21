-- Stand-in for Oracle (H2 in MODE=Oracle): what Oracle has and H2 lacks, loaded after the schema.
-- TO_NUMBER is an Oracle built-in that H2 does not have.
CREATE ALIAS IF NOT EXISTS TO_NUMBER FOR 'java.lang.Long.parseLong';
