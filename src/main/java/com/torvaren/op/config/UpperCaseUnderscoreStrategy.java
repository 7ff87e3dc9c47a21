/*
 * Renames every Jackson property by upper-casing it with the default locale, and logs the original
 * and new name at error level on each translation.
 */
package com.torvaren.op.config;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpperCaseUnderscoreStrategy extends PropertyNamingStrategy.PropertyNamingStrategyBase {
  private static final Logger log = LoggerFactory.getLogger(UpperCaseUnderscoreStrategy.class);

  @Override
  public String translate(String propertyName) {
     log.error("{} ==> {}", propertyName, propertyName.toUpperCase());
    return propertyName.toUpperCase();
 }
}
