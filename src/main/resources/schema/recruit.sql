-- Tables of the data source "Recruit", made on first use.
CREATE TABLE IF NOT EXISTS co_info (
  co_id INT PRIMARY KEY,
  co_email VARCHAR, co_name VARCHAR, co_coun VARCHAR, co_logo VARCHAR, co_idu VARCHAR,
  co_des VARCHAR, co_joballow BIT, co_rjob INT, co_maxjob INT);
CREATE TABLE IF NOT EXISTS ad_info (
  ad_id INT PRIMARY KEY,
  co_id INT, ad_po VARCHAR, ad_type VARCHAR, ad_location VARCHAR, ad_duty VARCHAR, ad_qua VARCHAR,
  ad_req VARCHAR, ad_rem VARCHAR, ad_salary VARCHAR, ad_pdate DATETIME, ad_cdate DATETIME,
  app_temp VARCHAR);
CREATE TABLE IF NOT EXISTS co_jobs (
  co_id INT, co_jobpack INT, co_jobpaydate DATETIME);
