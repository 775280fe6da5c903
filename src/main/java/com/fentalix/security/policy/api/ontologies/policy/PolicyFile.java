/*
 * Declares the PolicyFile type, which is at once a Policy and a BinaryFile, with PolicyFileImpl as
 * the default implementation.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.vfs.ontologies.documents.BinaryFile;

public interface PolicyFile extends Policy,Policy_Thing,BinaryFile {

    String TYPE = "http://fentalix.com/ontologies/policy#PolicyFile";

    Class<? extends PolicyFile> DEFAULT_IMPL = PolicyFileImpl.class;
}
