/*
 * Retrofit service interface with no endpoints, used to build MainRepository.
 */
package com.calberel.project.webservice;

public interface MainWebService {
}
